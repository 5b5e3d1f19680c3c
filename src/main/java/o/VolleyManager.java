/*
 * Process-wide holder of one Volley RequestQueue and one ImageLoader. The first getInstance call
 * builds the singleton, which keeps the application context and creates the queue and an image
 * loader backed by a cache from ImageCacheProvider. addToRequestQueue tags each request and adds
 * it to that shared queue.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleyManager {

    public static final String TAG = VolleyManager.class.getSimpleName();

    /**
     * One shared instance; the application context of the first getInstance call's context is
     * kept, and later contexts are ignored.
     */
    private static VolleyManager instance;
    /**
     * Static, written by the constructor and read by getRequestQueue; the application context
     * outlives any single Activity.
     */
    private static Context appContext;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private BitmapCache imageCache;


    /**
     * Order matters: appContext must be set before getRequestQueue runs, and the queue must exist
     * before getImageLoader builds the loader on it.
     */
    private VolleyManager(Context context) {
        appContext = context.getApplicationContext();
        requestQueue = getRequestQueue();

        imageLoader = getImageLoader();
    }


    /**
     * Synchronizing on the class makes concurrent first calls build only one instance; a null
     * context on the first call throws in the constructor.
     */
    public static VolleyManager getInstance(Context context) {
        synchronized (VolleyManager.class) {
            if (instance == null) {
                instance = new VolleyManager(context);
            }
            return instance;
        }
    }


    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            // The cache is created with null options and kept both as the loader's cache and, cast
            // to BitmapCache, in imageCache; the cast throws ClassCastException if create returns
            // another type.
            ImageCacheProvider cacheProvider = ImageCacheProvider.create((CacheOptions) null);
            imageCache = (BitmapCache) cacheProvider;
            imageLoader = new ImageLoader(this.getRequestQueue(), cacheProvider);
        }
        return this.imageLoader;
    }


    public <T> void addToRequestQueue(Request<T> req, String tag, boolean shouldCache) {
        // A null or empty tag falls back to TAG, so requests can later be cancelled by that shared
        // tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // a false flag turns caching off for this request
        if (!shouldCache) {
            // When shouldCache is true the request keeps its own setting, which Volley enables by
            // default.
            req.setShouldCache(false);
        }
        getRequestQueue().add(req);
    }
}
