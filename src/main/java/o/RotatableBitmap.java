/*
 * Drawable that paints a bitmap rotated about its own centre and placed at a given offset. Size
 * queries come straight from the bitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class RotatableBitmap extends TransformableDrawable {
    private final Bitmap bitmap;
    private final float pivotX;
    private final float pivotY;

    public RotatableBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The pivot is fixed at construction from the bitmap's size; for a 100×60 bitmap it is
        // (50, 30).
        this.pivotX = (float)bitmap.getWidth() / 2.0F;
        this.pivotY = (float)bitmap.getHeight() / 2.0F;
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    protected void drawWithTransform(Canvas canvas, Matrix matrix, Paint paint, float x, float y, float degrees, float extra) {
        // Both calls pre-concatenate, so each bitmap point is rotated about the pivot first, then
        // shifted by (x, y), then mapped by the incoming matrix.
        matrix.preTranslate(x, y);
        matrix.preRotate(degrees, this.pivotX, this.pivotY);
        canvas.drawBitmap(this.bitmap, matrix, paint);
    }
}
