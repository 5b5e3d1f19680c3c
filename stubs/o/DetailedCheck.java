package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class DetailedCheck {
    public static DetailedCheckResult cachedResult = new DetailedCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static DetailedCheckResult lastResult = new DetailedCheckResult(null, 0);
    public static long lastRunTime = -1L;

    public static DetailedCheckResult run(Context context, int caller, int flags) {
        return new DetailedCheckResult(context, caller);
    }
}
