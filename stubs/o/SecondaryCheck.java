package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class SecondaryCheck {
    public static SecondaryCheckResult cachedResult = new SecondaryCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static SecondaryCheckResult lastResult = new SecondaryCheckResult(null, 0);

    public static SecondaryCheckResult check(Context context, int caller, int flags) {
        return new SecondaryCheckResult(context, caller);
    }

    public static SecondaryCheckResult evaluate(Context context, int caller, int flags) {
        return new SecondaryCheckResult(context, caller);
    }

    public static SecondaryCheckResult runCheck(Context context, int caller, int flags) {
        return new SecondaryCheckResult(context, caller);
    }
}
