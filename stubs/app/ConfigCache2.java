package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigCache2 {
    public static VersionSnapshot cachedSnapshot = new VersionSnapshot(null, 0);
    public static ConfigInfo info = new ConfigInfo(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static long lastFetchTime = -1L;
    public static ContextCheckResult lastResult = new ContextCheckResult(null, 0);
    public static long lastTime = -1L;
    public static ContextCheckResult result = new ContextCheckResult(null, 0);

    public static ContextCheckResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new ContextCheckResult(context, caller);
    }

    public static VersionSnapshot getCached(Context context, int caller, int flags, CacheKey seed) {
        return new VersionSnapshot(context, caller);
    }

    public static ContextCheckResult load(Context context, int caller, int flags, CheckSeed seed) {
        return new ContextCheckResult(context, caller);
    }

    public static ConfigInfo load(Context context, int caller, int flags, ConfigKey seed) {
        return new ConfigInfo(context, caller);
    }

    public static ContextCheckResult run(Context context, int caller, int flags, CheckSeed seed) {
        return new ContextCheckResult(context, caller);
    }
}
