package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigCache {
    public static ConfigCheckResult cached = new ConfigCheckResult(null, 0);
    public static ConfigCheckResult cachedConfig = new ConfigCheckResult(null, 0);
    public static ConfigDetails cachedDetails = new ConfigDetails(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastFetchConfig = -1L;
    public static long lastLoadedAt = -1L;
    public static long lastUpdate = -1L;
    public static ConfigCheckResult result = new ConfigCheckResult(null, 0);

    public static ConfigDetails check(Context context, int caller, int flags) {
        return new ConfigDetails(context, caller);
    }

    public static ConfigCheckResult getConfig(Context context, int caller, int flags) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigCheckResult load(Context context, int caller, int flags) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigCheckResult loadConfig(Context context, int caller, int flags) {
        return new ConfigCheckResult(context, caller);
    }
}
