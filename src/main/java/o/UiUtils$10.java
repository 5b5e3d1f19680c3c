package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class UiUtils$10 extends Animation {
    final View view;
    final int targetHeight;

    public UiUtils$10(View view, int i) {
        this.view = view;
        this.targetHeight = i;
    }

    @Override
    protected void applyTransformation(float f, Transformation t) {
        // Height grows linearly, e.g. target 200 at f 0.5 gives 100. The last frame sets -2 (wrap
        // content) so the view sizes itself.
        this.view.getLayoutParams().height = f == 1.0f ? -2 : (int) (((float) this.targetHeight) * f);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
