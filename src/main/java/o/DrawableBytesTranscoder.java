package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements FloatingActionButton$BaseBehavior<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final FloatingActionButton$BaseBehavior<Bitmap, byte[]> bitmapTranscoder;
    private final FloatingActionButton$BaseBehavior<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, FloatingActionButton$BaseBehavior<Bitmap, byte[]> bitmapTranscoder, FloatingActionButton$BaseBehavior<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> IconCompatParcelizer(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped together with the pool before going to the bitmap transcoder.
            return bitmapTranscoder.IconCompatParcelizer(ActivityRecognitionResult.MediaBrowserCompat$CustomActionResultReceiver(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.IconCompatParcelizer(castToGifResource(toTranscode), options);
        } else {
            return null;
        }
    }

    // Only called after the wrapped drawable was checked to be a GifDrawable.
    private static Resource<GifDrawable> castToGifResource(Resource<Drawable> resource) {
        // Generic types are not covariant, so the cast goes through the raw type; it is unchecked
        // and cannot fail here.
        return (Resource<GifDrawable>) (Resource) resource;
    }

}
