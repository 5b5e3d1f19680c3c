package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class MessageHidingTouchListener implements View.OnTouchListener {
    final TextView target;

    public MessageHidingTouchListener(TextView textView) {
        this.target = textView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On the first touch the text disappears and frees its layout space.
        this.target.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }
}
