/*
 * A contract for a decoder that yields Bitmaps from data held in a ByteBuffer while tracking a
 * frame count and a current index. BitmapProvider lets callers supply and take back bitmaps and
 * int or byte arrays.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface ImageDecoder {

    /**
     * Hands out and takes back bitmaps and arrays.
     */
    interface BitmapProvider {
        Bitmap obtain(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);

        int[] getIntArray(int size);

        void putIntArray(int[] array);

        byte[] getByteArray(int size);

        void putByteArray(byte[] array);
    }

    void setDefaultBitmapConfig(Bitmap.Config format);

    void clear();

    void resetFrameIndex();

    void advance();

    int getWidth();

    int getHeight();

    int getFrameCount();

    int getCurrentFrameIndex();

    ByteBuffer getData();

    Bitmap getNextFrame();
}
