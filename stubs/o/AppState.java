package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class AppState {
    public static CachedConfig cachedConfig;
    public static CheckResult cachedResult;
    public static Object current;
    public static long lastCheckTime = -1L;
    public static long lastLoadTime = -1L;
    public static AppStateResult lastResult;

    public static CheckResult check(Context context, int value, int value2, CheckKey checkKey) {
        return new CheckResult(context, value);
    }

    public static CheckResult check(Context context, int value, int value2, CheckSeed checkSeed) {
        return new CheckResult(context, value);
    }

    public static CachedConfig loadConfig(Context context, int value, int value2, ConfigRequest configRequest) {
        return new CachedConfig(context, value);
    }
}
