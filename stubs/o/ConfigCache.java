package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class ConfigCache {
    public static Object cached;
    public static Object cachedConfig;
    public static Object cachedDetails;
    public static long lastCheckTime = -1L;
    public static long lastFetchConfig = -1L;
    public static long lastLoadedAt = -1L;
    public static long lastUpdate = -1L;
    public static Object result;

    public static Object check(Context context, int caller, int flags) {
        return null;
    }

    public static Object getConfig(Context context, int caller, int flags) {
        return null;
    }

    public static Object load(Context context, int caller, int flags) {
        return null;
    }

    public static Object loadConfig(Context context, int caller, int flags) {
        return null;
    }
}
