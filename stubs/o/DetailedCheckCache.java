package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class DetailedCheckCache {
    public static DetailedCheckResult cachedResult = new DetailedCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static DetailedCheckResult result = new DetailedCheckResult(null, 0);
    public static long resultTime = -1L;

    public static DetailedCheckResult check(Context context, int caller, int flags) {
        return new DetailedCheckResult(context, caller);
    }
}
