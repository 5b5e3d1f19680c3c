package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class AppState {
    public static ConfigCache cachedConfig;
    public static AppConfigHolder cachedState;
    public static long lastCheckTime = -1L;
    public static long lastFetchValue = -1L;
    public static AttachCheckResult lastResult;

    public static ConfigCache fetch(int caller) {
        return new ConfigCache(null, caller);
    }

    public static Object load(Context context, int caller, int flags, CacheKey seed) {
        return null;
    }

    public static Object runCheck(Context context, int caller, int flags, CheckKey seed) {
        return null;
    }
}
