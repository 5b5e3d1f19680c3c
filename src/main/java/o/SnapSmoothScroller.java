/*
 * Once the target view is laid out, replaces the usual alignment with the snap distance from the
 * owning SnapHelper and decelerates to a stop.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

class SnapSmoothScroller extends LinearSmoothScroller {
    final SnapHelper snapHelper;

    SnapSmoothScroller(SnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        if (this.snapHelper.recyclerView != null) {
            int[] snapDistances = this.snapHelper.calculateDistanceToFinalSnap(this.snapHelper.recyclerView.getLayoutManager(), targetView);
            int dx = snapDistances[0];
            int dy = snapDistances[1];
            // The duration comes from the larger of the two axis distances.
            int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
            // A zero time, as for a zero distance, leaves the action unchanged.
            if (time > 0) {
                action.update(dx, dy, time, this.mDecelerateInterpolator);
            }
        }
    }

    // Milliseconds needed to scroll one pixel
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 160 dpi this gives 100 / 160 = 0.625 ms per pixel, so denser screens cover more
        // pixels per millisecond.
        return 100.0f / displayMetrics.densityDpi;
    }
}
