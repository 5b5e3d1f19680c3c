/*
 * Lets the user drag the layout's first child downward and let go. On release the child either
 * slides fully out below its starting top or snaps back. Touches pass to children until the target
 * view can no longer scroll up and the finger has moved down beyond the touch slop.
 * onInterceptTouchEvent then captures the child into ViewDragHelper and takes the gesture, and
 * onTouchEvent feeds the rest of it to the helper. DragCallback keeps the child from rising above
 * its starting top and chooses where it settles, computeScroll drives the settling frame by frame,
 * and target must be set before touches arrive.
 */
package o;

import android.content.Context;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {
    View target;
    boolean dragEnabled;
    private float startY;
    private SlideListener listener;
    private ViewDragHelper dragHelper;
    private boolean settleOnRelease;
    private int activePointerId;
    private float dragOffset;
    private boolean dragging;
    private int viewHeight;
    /**
     * Release speed, in pixels per second, above which the child slides out whatever its position:
     * 400 dp/s, so 800 px/s at density 2.
     */
    private float flingThreshold;
    private int viewTop; // Child's top at touch down, the highest position it may be dragged to


    // Construction

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        settleOnRelease = false;
        dragEnabled = true;
        // A sensitivity of 0.8 makes the helper's touch slop a little larger than the system
        // default.
        dragHelper = ViewDragHelper.create(this, 0.8f, new DragCallback());
        float density = getResources().getDisplayMetrics().density;
        flingThreshold = density * 400;
    }


    // View overrides

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Ignored so that children cannot stop this layout from intercepting touches
    }

    /**
     * Returns true only once a downward drag has started, so children keep receiving the gesture
     * until then.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        float y;
        if (!isEnabled() || canChildScrollUp()) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Records the child's size and top at touch down; the settle targets and the clamp
                // are all measured from these values.
                viewHeight = getChildAt(0).getHeight();
                viewTop = getChildAt(0).getTop();
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                dragging = false;
                y = getPointerY(event, activePointerId);
                // getPointerY gives -1 when the pointer is not in the event, which ends
                // interception for this event.
                if (y == -1) {
                    return false;
                }
                startY = y;
                dragOffset = 0f;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (activePointerId == -1) {
                    return false;
                }

                y = getPointerY(event, activePointerId);
                if (y == -1) {
                    return false;
                }
                dragOffset = y - startY;
                // Only a downward move counts, since dragOffset must be positive and larger than
                // the slop; capture happens once per gesture.
                if (dragEnabled && dragOffset > dragHelper.getTouchSlop() && !dragging) {
                    dragging = true;
                    dragHelper.captureChildView(getChildAt(0), 0);
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                dragging = false;
                // Up or cancel ends tracking. When settleOnRelease is on, an upward drag past the
                // slop aborts any settle, and the helper is then cancelled either way.
                if (settleOnRelease && -dragOffset > dragHelper.getTouchSlop()) {
                    dragHelper.abort();
                }
                dragHelper.cancel();
                return false;
        }
        // The helper sees every intercepted event, so its own state follows the gesture from the
        // down event on.
        dragHelper.shouldInterceptTouchEvent(event);
        return dragging;
    }

    private boolean canChildScrollUp() {// Are we allowed to scroll up to see more content?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (target instanceof AbsListView) {
                AbsListView absListView = (AbsListView) target;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0
                        || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return target.getScrollY() > 0;
            }
        } else {
            return ViewCompat.canScrollVertically(target, -1);
        }
    }

    /**
     * Looks the pointer up by id because its index can change as other fingers go down or up.
     */
    private float getPointerY(MotionEvent event, int activePointerId) {
        int index = MotionEventCompat.findPointerIndex(event, activePointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getY(event, index);
    }

    /**
     * Returns true while this layout handles the gesture, so it keeps getting the remaining
     * events; exceptions thrown by the helper are dropped.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || canChildScrollUp()) {
            return super.onTouchEvent(event);
        }

        try {
            if (dragEnabled) {
                dragHelper.processTouchEvent(event);
            }
        } catch (Exception ignored) {
        }

        return true;
    }

    /**
     * Called while drawing; each step of a running settle asks for another frame until the helper
     * reports that the slide has finished.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }


    // Public methods

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }


    // Private

    private void settleTo(View view, float yv) {
        // Slides the child down by its full height from its starting top, then asks for a frame so
        // computeScroll starts the animation.
        dragHelper.smoothSlideViewTo(view, 0, viewTop + viewHeight);
        dragHelper.cancel();
        ViewCompat.postInvalidateOnAnimation(this);
    }


    // Listener

    interface SlideListener {
    }


    // Callback

    class DragCallback extends ViewDragHelper.Callback {

        private DragCallback() {
        }

        /**
         * Any child may be captured; capture is also triggered directly from
         * onInterceptTouchEvent.
         */
        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            return true;
        }


        @Override
        public void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                invalidate();
            }
            if (viewHeight - top < 1 && listener != null) {
                // Fully slid down; SlideListener declares no callback to notify
            }
        }


        /**
         * The child may move down freely but never above where it was at touch down.
         */
        @Override
        public int clampViewPositionVertical(View view, int top, int dy) {
            return java.lang.Math.max(top, viewTop);
        }


        /**
         * Example with viewTop 0 and height 1000: a slow release at top 600 is past the halfway
         * point of 500 and slides out to 1000, while a release at top 400 returns to 0.
         */
        @Override
        public void onViewReleased(View view, float xv, float yv) {
            if (yv > flingThreshold) {
                settleTo(view, yv);
            } else if (view.getTop() >= viewTop + viewHeight / 2) {
                settleTo(view, yv);
            } else {
                dragHelper.smoothSlideViewTo(view, 0, viewTop);
            }
            ViewCompat.postInvalidateOnAnimation(SlideLayout.this);
        }
    }
}
