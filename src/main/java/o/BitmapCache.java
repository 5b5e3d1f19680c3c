package o;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Keeps the decoded images of VolleyManager's ImageLoader in memory, least recently used first out,
 * sized by their bytes.
 */
public class BitmapCache extends ImageCacheProvider {
    private final LruCache<String, Bitmap> cache;

    BitmapCache(CacheOptions options) {
        cache = new LruCache<String, Bitmap>(options.maxSizeBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
