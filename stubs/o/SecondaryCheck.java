package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class SecondaryCheck {
    public static SecondaryCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static SecondaryCheckResult lastResult;

    public static SecondaryCheckResult check(Context context, int value, int value2) {
        return new SecondaryCheckResult(context, value);
    }

    public static SecondaryCheckResult evaluate(Context context, int value, int value2) {
        return new SecondaryCheckResult(context, value);
    }

    public static DetailedCheckResult runCheck(Context context, int value, int value2) {
        return new DetailedCheckResult(context, value);
    }
}
