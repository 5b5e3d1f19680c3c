package o;

import android.graphics.Bitmap;

/** Makes, hands out and takes back bitmaps (UnpooledBitmapPool keeps none). */
interface BitmapAllocator {
    void release(Bitmap bitmap);

    Bitmap create(int width, int height, Bitmap.Config config);

    Bitmap obtain(int width, int height, Bitmap.Config config);

    void clear();

    void trim(int level);
}
