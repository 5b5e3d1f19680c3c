/*
 * Allocator without pooling: obtain always creates a new bitmap, release recycles it at once, and
 * clear and trim do nothing.
 */
package o;

import android.graphics.Bitmap;

public class UnpooledBitmapPool implements BitmapAllocator {
    @Override
    public void release(Bitmap bitmap) {
        // Recycling frees the pixel memory, so the bitmap must not be drawn or reused after
        // release.
        bitmap.recycle();
    }

    @Override
    public Bitmap create(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return create(width, height, config);
    }

    @Override
    public void clear() {
    }

    @Override
    public void trim(int level) {
    }
}
