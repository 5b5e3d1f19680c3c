/*
 * Keeps a single SurfaceView inside this ViewGroup at a fixed width-to-height ratio given at
 * construction. onMeasure takes whatever size the parent allows, then onLayout fits the surface
 * within those bounds and centres it along the axis that has room to spare. Callers draw through
 * the holder returned by getSurfaceHolder.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class AspectSurfaceLayout extends ViewGroup {
    private static final String TAG = AspectSurfaceLayout.class.getSimpleName();

    SurfaceView surfaceView;
    private int widthRatio;
    private int heightRatio;

    /**
     * The surface is created and added here, so it is the only child. Both ratios must be nonzero,
     * since onLayout divides by each.
     */
    public AspectSurfaceLayout(Context context, AttributeSet attributeSet, int widthRatio, int heightRatio) {
        super(context, attributeSet);

        this.heightRatio = heightRatio;
        this.widthRatio = widthRatio;

        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }


    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return getSurfaceView().getHolder();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 0, 0);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // resolveSize uses an exact spec size as given, caps the suggested minimum at an at-most
        // limit, and uses the minimum when the spec is unspecified.
        int w = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The surface is placed again only when the bounds change.
        if (changed && getChildCount() > 0) {
            int w = r - l;
            int h = b - t;

            // Cross-multiplying compares w/h with widthRatio/heightRatio without fractions. With
            // ratios 4 and 3 and bounds 800x900, 2400 is not greater than 3600, so the else branch
            // keeps width 800 and sets height to 2400 / 4 = 600, placed from 150 to 750.
            int widthMultiplier = w * heightRatio;
            int heightMultiplier = h * widthRatio;

            // Center the surface, shrinking whichever side exceeds the ratio
            if (widthMultiplier > heightMultiplier) {
                // Example: ratios 4 and 3, bounds 1000x600 give 3000 > 2400, so width becomes 2400
                // / 3 = 800, placed from 100 to 900.
                w = heightMultiplier / heightRatio;
                surfaceView.layout((r - l - w) / 2, 0, (r - l + w) / 2, h);
            } else {
                h = widthMultiplier / widthRatio;
                surfaceView.layout(0, (b - t - h) / 2, r - l, (b - t + h) / 2);
            }
        }
    }
}
