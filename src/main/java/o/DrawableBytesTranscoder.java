/*
 * Turns a decoded Drawable into encoded bytes for Glide by choosing one of two injected
 * transcoders by the drawable's runtime type. Bitmap-backed drawables have their Bitmap wrapped
 * with the pool and sent to the bitmap transcoder. GIF drawables keep their original resource,
 * retyped, for the GIF transcoder. Any other drawable gives null.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * The pool is only passed into BitmapResource.obtain, so the wrapped bitmap can be returned to
     * it when that resource is recycled.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped in a new resource because the bitmap transcoder needs a
            // Resource<Bitmap>, while the drawable is held by a Resource<Drawable>.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(castToGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    // Only called after the wrapped drawable was checked to be a GifDrawable.
    private static Resource<GifDrawable> castToGifResource(Resource<Drawable> resource) {
        // Casting through the raw type is the only way Java allows this change of generic
        // argument, and it creates no new resource.
        return (Resource<GifDrawable>) (Resource) resource;
    }

}
