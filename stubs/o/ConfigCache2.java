package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigCache2 {
    public static ConfigSnapshot cached;
    public static ConfigSnapshot cachedConfig;
    public static ConfigCheckResult cachedHolder;
    public static ConfigCheckResult cachedResult;
    public static ConfigSnapshot cachedSnapshot;
    public static ConfigState cachedState;
    public static AppStateValue cachedValue;
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static ConfigCheckResult lastResult;
    public static long lastUpdate = -1L;
    public static long timestamp = -1L;

    public static ConfigCheckResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigCheckResult check(Context context, int caller, int flags, CheckToken seed) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigCheckResult check(
            Context context, int caller, int flags, ConfigCheckParameter seed) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigCheckResult check(Context context, int caller, int flags, ConfigKey seed) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigState check(
            Context context, int caller, int flags, ConfigRequestParams seed) {
        return new ConfigState(context, caller);
    }

    public static AppStateValue init(Context context, int caller, int flags, CheckSeed seed) {
        return new AppStateValue(context, caller);
    }

    public static ConfigSnapshot load(Context context, int caller, int flags, CheckSeed seed) {
        return new ConfigSnapshot(context, caller);
    }

    public static ConfigSnapshot load(Context context, int caller, int flags, ConfigKey seed) {
        return new ConfigSnapshot(context, caller);
    }

    public static ConfigSnapshot load(
            Context context, int caller, int flags, common.ConfigKey seed) {
        return new ConfigSnapshot(context, caller);
    }
}
