/*
 * Reports taps on RecyclerView children as item clicks with their adapter position. It watches
 * touches without claiming them. Each event that lands on a child while a listener is set is fed
 * to a GestureDetector. When the detector signals a completed single tap, the child and its
 * adapter position go to the listener.
 */
package o;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GestureHandler extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector detector;
    private OnItemClickListener listener;

    public GestureHandler(Context ctx, final RecyclerView host, final OnItemClickListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = host.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    host.getChildAdapterPosition(child);
                }
            }

            // Lets the detector report a single tap as a click
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override // RecyclerView.OnItemTouchListener
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View selectedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Short-circuit order means the detector sees only events over a child while a listener is
        // set. It returns true for the up event of a single tap because onSingleTapUp returns
        // true.
        if (selectedView != null && this.listener != null && this.detector.onTouchEvent(motionEvent)) {
            this.listener.onItemClick(selectedView, recyclerView.getChildAdapterPosition(selectedView));
        }
        // Never intercepting leaves scrolling and child touch handling to the RecyclerView. For
        // the same reason, onTouchEvent below is left empty.
        return false;
    }

    @Override // RecyclerView.OnItemTouchListener
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
