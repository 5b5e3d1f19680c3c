package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Something with a size that draws itself through a matrix at a place and angle (RotatableBitmap). */
public abstract class TransformableDrawable {
    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawWithTransform(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float degrees, float extra);
}
