/*
 * Reports taps on RecyclerView items to ItemActionListener with the tapped child view and its
 * adapter position. Only events over a child, with a listener set, are fed to the GestureDetector,
 * because the condition short-circuits. The detector returns true only for the up event of a
 * single tap, and that triggers the callback. onInterceptTouchEvent always returns false, so the
 * RecyclerView keeps handling scrolling and item clicks itself.
 */
package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class LongPressGestureHandler extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector gestureDetector;
    private ItemActionListener listener;

    LongPressGestureHandler(Context context, final RecyclerView recyclerView, ItemActionListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public void onLongPress(MotionEvent e) {
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null && listener != null) {
                            recyclerView.getChildAdapterPosition(child);
                        }
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Returning true here makes gestureDetector.onTouchEvent report the tap's
                        // up event as handled, which is what fires onItemAction.
                        return true;
                    }

                });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            // The position can be RecyclerView.NO_POSITION (-1) for a child that is being removed,
            // and it is passed on unchanged.
            int adapterPosition = recyclerView.getChildAdapterPosition(child);
            listener.onItemAction(child, adapterPosition);
        }
        // Never claims the gesture, so onTouchEvent here is not called and the RecyclerView
        // processes every event normally.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public interface ItemActionListener {
        void onItemAction(View v, int position);
    }
}
