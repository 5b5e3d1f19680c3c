package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppState {
    public static CachedConfig cachedConfig = new CachedConfig(null, 0);
    public static CheckResult cachedResult = new CheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastLoadTime = -1L;
    public static AppStateResult lastResult = new AppStateResult(null, 0);

    public static CheckResult check(Context context, int caller, int flags, CheckKey seed) {
        return new CheckResult(context, caller);
    }

    public static AppStateResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new AppStateResult(context, caller);
    }

    public static CachedConfig loadConfig(
            Context context, int caller, int flags, ConfigRequest seed) {
        return new CachedConfig(context, caller);
    }
}
