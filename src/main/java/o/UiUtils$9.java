/*
 * Collapse animation that shrinks a view's height from startHeight towards 0 and hides the view on
 * the final frame. Each frame writes the layout params height and requests layout, so the parent
 * re-measures as it shrinks.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class UiUtils$9 extends Animation {
    final View view;
    final int startHeight;

    public UiUtils$9(View view, int startHeight) {
        this.view = view;
        this.startHeight = startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame hides the view without setting its height. Earlier frames
        // shrink linearly, e.g. 200 at 0.25 gives 150.
        if (interpolatedTime == 1.0f) {
            this.view.setVisibility(View.GONE);
        } else {
            // The int cast truncates the shrink amount, e.g. 101 at 0.5 shrinks by 50, giving 51.
            this.view.getLayoutParams().height = this.startHeight - ((int) (((float) this.startHeight) * interpolatedTime));
            this.view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Declares that the animation alters the view's bounds, matching the height edits made
        // each frame.
        return true;
    }
}
