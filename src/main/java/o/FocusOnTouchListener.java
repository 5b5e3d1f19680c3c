/*
 * Makes a touched view focusable, also in touch mode, and gives it focus; returning false leaves
 * the touch unconsumed so the view still handles it.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return false;
    }
}
