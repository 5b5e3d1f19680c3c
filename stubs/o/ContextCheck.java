package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ContextCheck {
    public static ContextCheckResult cached = new ContextCheckResult(null, 0);
    public static ContextCheckResult cachedResult = new ContextCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static ContextCheckResult lastResult = new ContextCheckResult(null, 0);
    public static long lastRun = -1L;
    public static long lastRunTime = -1L;

    public static ContextCheckResult check(Context context, int caller, int flags, CheckKey seed) {
        return new ContextCheckResult(context, caller);
    }

    public static ContextCheckResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new ContextCheckResult(context, caller);
    }

    public static ContextCheckResult run(Context context, int caller, int flags, CheckSeed seed) {
        return new ContextCheckResult(context, caller);
    }
}
