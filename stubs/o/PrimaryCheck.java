package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class PrimaryCheck {
    public static PrimaryCheckResult cachedResult = new PrimaryCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static PrimaryCheckResult lastResult = new PrimaryCheckResult(null, 0);

    public static PrimaryCheckResult check(Context context, int caller) {
        return new PrimaryCheckResult(context, caller);
    }

    public static PrimaryCheckResult evaluate(Context context, int caller) {
        return new PrimaryCheckResult(context, caller);
    }
}
