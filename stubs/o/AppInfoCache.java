package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppInfoCache {
    public static AppCheckResult cachedAppInfo = new AppCheckResult(null, 0);
    public static long lastFetch = -1L;

    public static AppCheckResult load(Context context, int caller, int flags, CheckSeed seed) {
        return new AppCheckResult(context, caller);
    }
}
