package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppCheckCache {
    public static AppCheckResult cachedResult = new AppCheckResult(null, 0);
    public static long lastCheckTime = -1L;

    public static AppCheckResult check(Context context, int caller) {
        return new AppCheckResult(context, caller);
    }
}
