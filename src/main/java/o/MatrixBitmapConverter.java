package o;

import com.google.zxing.common.BitMatrix;
import android.graphics.Bitmap;

/**
 * Renders a matrix as a black and white bitmap: set cells become black, all others white.
 */
public class MatrixBitmapConverter {
    /**
     * turn the matrix into an image (Bitmap)
     * @param matrix the matrix to render
     * @return bitmap
     */
    public Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: cell (x, y) is at y * width + x, so (2, 1) with width 4 is index 6.
        int pixels[] = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
