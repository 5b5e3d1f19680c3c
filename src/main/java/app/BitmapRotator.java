package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Turns a photo upright (the web page screen's upload: by its EXIF orientation). */
public class BitmapRotator {

    /** The bitmap turned clockwise by the given degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
