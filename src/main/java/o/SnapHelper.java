/*
 * Snaps a RecyclerView so that one item comes to rest where subclasses choose.
 * attachToRecyclerView installs the helper as the fling listener and adds a scroll listener. A
 * fast enough fling asks findTargetSnapPosition for an adapter position and smooth-scrolls there
 * with the scroller from createSnapScroller. A scroll that comes to rest is corrected through
 * findSnapView, calculateDistanceToFinalSnap and smoothScrollBy. SnapSmoothScroller reads the
 * recyclerView field to call back into calculateDistanceToFinalSnap.
 */
package o;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelper extends RecyclerView.OnFlingListener {
    /**
     * Created on each attach with the view's context and used only to estimate where a fling would
     * end.
     */
    private Scroller scroller;

    /**
     * Package-visible so SnapSmoothScroller can reach the attached view, and null while detached.
     */
    RecyclerView recyclerView;

    // Snaps to the closest view once a scroll movement has come to rest
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Set by any non-zero scroll and cleared when the next idle state triggers a snap.
        boolean scrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A snap scroll moves the view and sets the flag again, so the next idle re-runs the
            // snap; a zero distance then stops the loop.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
                this.scrolled = false;
                SnapHelper.this.snapToTargetExistingView();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                this.scrolled = true;
            }
        }
    };

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Returning false lets RecyclerView run its normal fling.
        if (layoutManager == null || this.recyclerView.getAdapter() == null) {
            return false;
        }
        int minFlingVelocity = this.recyclerView.getMinFlingVelocity();
        // If both axes are at or below the minimum, for example 40 and -30 with a minimum of 50,
        // the method returns false and the short-circuit keeps snapFromFling from running.
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity) && snapFromFling(layoutManager, velocityX, velocityY);
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same view again does nothing, so listeners are not added twice.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                // Removes both listeners from the old view before switching.
                destroyCallbacks();
            }
            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                setupCallbacks();
                this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                // Aligns the current layout at once instead of waiting for a scroll.
                snapToTargetExistingView();
            }
        }
    }

    private void setupCallbacks() {
        // Throws if the view already has any fling listener, including this helper attached again
        // after a detach failed to clear it.
        if (this.recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(this);
    }

    private void destroyCallbacks() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        // Simulates a fling from the origin with unbounded limits, so the final coordinates are
        // the distance the fling would travel at this velocity.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }

    private boolean snapFromFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Smooth scrolling to a position needs a layout manager that can report the scroll
        // direction.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller smoothScroller = createSnapScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // No target, and the fling falls back to default handling.
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    void snapToTargetExistingView() {
        if (this.recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View snapView = findSnapView(layoutManager);
                if (snapView != null) {
                    int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
                    // A zero distance on both axes means the view is already aligned, so no scroll
                    // is started.
                    if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                        this.recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
                    }
                }
            }
        }
    }

    /**
     * Subclasses can override this to supply another scroller, and by default it delegates to
     * createScroller.
     */
    protected RecyclerView.SmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        return createScroller(layoutManager);
    }

    @Deprecated
    protected LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // The scroller calls back into this helper once its target view is laid out.
        return new SnapSmoothScroller(this, this.recyclerView.getContext());
    }

    public abstract int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);
}
