package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigCache2 {
    public static ConfigSnapshot cached = new ConfigSnapshot(null, 0);
    public static ConfigSnapshot cachedConfig = new ConfigSnapshot(null, 0);
    public static ConfigCheckResult cachedHolder = new ConfigCheckResult(null, 0);
    public static ConfigCheckResult cachedResult = new ConfigCheckResult(null, 0);
    public static ConfigSnapshot cachedSnapshot = new ConfigSnapshot(null, 0);
    public static ConfigState cachedState = new ConfigState(null, 0);
    public static AppStateValue cachedValue = new AppStateValue(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static ConfigCheckResult lastResult = new ConfigCheckResult(null, 0);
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
