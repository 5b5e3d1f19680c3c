package o;

import com.android.volley.toolbox.ImageLoader;

/**
 * The image cache that VolleyManager hands to Volley's ImageLoader; create gives a BitmapCache.
 */
public abstract class ImageCacheProvider implements ImageLoader.ImageCache {

    public static ImageCacheProvider create(CacheOptions options) {
        return new BitmapCache(options == null ? new CacheOptions() : options);
    }
}
