package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class ConfigCache {
    public static ConfigInfo cached;
    public static ServiceConfig cachedConfig;
    public static ConfigDetails cachedDetails;
    public static long lastCheckTime = -1L;
    public static long lastFetchConfig = -1L;
    public static long lastLoadedAt = -1L;
    public static long lastUpdate = -1L;
    public static ConfigCheckResult result;

    public static ConfigDetails check(Context context, int value, int value2) {
        return new ConfigDetails(context, value);
    }

    public static ConfigValue getConfig(Context context, int value, int value2) {
        return new ConfigValue(context, value);
    }

    public static ConfigInfo load(Context context, int value, int value2) {
        return new ConfigInfo(context, value);
    }

    public static ServiceConfig loadConfig(Context context, int value, int value2) {
        return new ServiceConfig(context, value);
    }
}
