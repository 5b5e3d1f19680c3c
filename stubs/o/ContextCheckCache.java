package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ContextCheckCache {
    public static ContextCheckResult cachedResult = new ContextCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static ContextCheckResult lastResult = new ContextCheckResult(null, 0);
    public static ContextCheckResult result = new ContextCheckResult(null, 0);
    public static long resultTime = -1L;

    public static ContextCheckResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new ContextCheckResult(context, caller);
    }

    public static ContextCheckResult check(
            Context context, int caller, int flags, CheckToken seed) {
        return new ContextCheckResult(context, caller);
    }
}
