package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class UiUtils$9 extends Animation {
    final View view;
    final int startHeight;

    public UiUtils$9(View view, int i) {
        this.view = view;
        this.startHeight = i;
    }

    @Override
    protected void applyTransformation(float f, Transformation t) {
        // The last frame hides the view (8 is GONE) without setting its height. Earlier frames
        // shrink linearly, e.g. 200 at f 0.25 gives 150.
        if (f == 1.0f) {
            this.view.setVisibility(8);
        } else {
            this.view.getLayoutParams().height = this.startHeight - ((int) (((float) this.startHeight) * f));
            this.view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
