package o;

/**
 * Settings of the image cache that ImageCacheProvider.create builds; by default an eighth of the
 * memory the process may use.
 */
public class CacheOptions {
    int maxSizeBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
}
