package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppState {
    public static ConfigCache cachedConfig = new ConfigCache(null, 0);
    public static AppConfigHolder cachedState = new AppConfigHolder(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastFetchValue = -1L;
    public static AttachCheckResult lastResult = new AttachCheckResult(null, 0);

    public static ConfigCache fetch(int caller) {
        return new ConfigCache(null, caller);
    }

    public static AppConfigHolder load(Context context, int caller, int flags, CacheKey seed) {
        return new AppConfigHolder(context, caller);
    }

    public static AttachCheckResult run(Context context, int caller, int flags, CheckSeed seed) {
        return new AttachCheckResult(context, caller);
    }

    public static AttachCheckResult runCheck(
            Context context, int caller, int flags, CheckKey seed) {
        return new AttachCheckResult(context, caller);
    }
}
