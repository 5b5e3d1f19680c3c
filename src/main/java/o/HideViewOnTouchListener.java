/*
 * Hides the given text view whenever the attached view gets a touch event.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideViewOnTouchListener implements View.OnTouchListener {
    final TextView textView;

    public HideViewOnTouchListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Runs on every touch event, not just the first.
        this.textView.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed, so the touched view still handles its click
        // and other touches.
        return false;
    }
}
