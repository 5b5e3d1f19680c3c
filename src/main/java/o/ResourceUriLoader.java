/*
 * Decodes android.resource URIs into Bitmaps. The DrawableDecoder first produces a Drawable at the
 * requested width and height. DrawableBitmapConverter then turns that Drawable into a Bitmap drawn
 * from the shared ImagePool.
 */
package o;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ResourceUriLoader implements Decoder<Uri> {
    private final ImagePool pool;
    private final DrawableDecoder delegate;

    public ResourceUriLoader(DrawableDecoder delegate, ImagePool pool) {
        this.delegate = delegate;
        this.pool = pool;
    }

    @Override
    public boolean isResourceUri(Uri uri, DecodeOptions options) {
        // Only the URI scheme is compared with ContentResolver.SCHEME_ANDROID_RESOURCE; options
        // are not consulted.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
    }

    @Override
    public DecodedResource<Bitmap> decodeUri(Uri uri, int width, int height, DecodeOptions options) {
        DecodedResource<Drawable> result = delegate.decode(uri, width, height, options);
        // A null from the delegate is returned as null instead of being converted.
        if (result == null) {
            return null;
        }
        return DrawableBitmapConverter.convert(pool, result.get(), width, height);
    }
}
