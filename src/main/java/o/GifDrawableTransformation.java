/*
 * Adapts a bitmap transformation to GIFs by running it on the first frame and then storing both
 * the transformation and its result on the drawable. The same GIF resource is returned, and its
 * later frames are transformed by the drawable. Equality, hash and disk cache key all come from
 * the wrapped transformation, so two adapters around equal transformations share cache entries.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public class GifDrawableTransformation implements Transformation<GifDrawable> {

    private final Transformation<Bitmap> wrapped;

    public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
        // checkNotNull fails here at construction, so transform, equals and hashCode can use
        // wrapped without null checks.
        this.wrapped = Preconditions.checkNotNull(wrapped);
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Bitmap firstFrame = drawable.getFirstFrame();
        // The first frame is wrapped with the shared pool so that it can be recycled into that
        // pool if the transformation replaces it.
        Resource<Bitmap> bitmapResource = new BitmapResource(firstFrame, pool);
        Resource<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);

        // The wrapped transformation may return a new resource; the original frame is then no longer needed.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap bitmap = transformed.get();
        // The drawable keeps both the transformation and the transformed first frame, which is why
        // the method hands back the unchanged input resource.
        drawable.setFrameTransformation(wrapped, bitmap);
        return resource;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            // Two adapters are equal exactly when their wrapped transformations are equal.
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Only the wrapped transformation's key is written, so a GIF and a still image with the
        // same transformation feed the same bytes to the digest.
        wrapped.updateDiskCacheKey(digest);
    }
}
