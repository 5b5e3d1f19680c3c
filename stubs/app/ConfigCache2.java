package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class ConfigCache2 {
    public static VersionSnapshot cachedSnapshot;
    public static ConfigInfo info;
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static long lastFetchTime = -1L;
    public static AttachCheckResult lastResult;
    public static long lastTime = -1L;
    public static ContextCheckResult result;

    public static Object getCached(Context context, int caller, int flags, CacheKey seed) {
        return null;
    }

    public static Object load(Context context, int caller, int flags, CheckSeed seed) {
        return null;
    }

    public static Object load(Context context, int caller, int flags, ConfigKey seed) {
        return null;
    }

    public static Object run(Context context, int caller, int flags, CheckSeed seed) {
        return null;
    }
}
