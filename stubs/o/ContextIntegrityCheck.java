package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ContextIntegrityCheck {
    public static ContextIntegrityResult cachedResult = new ContextIntegrityResult(null, 0);
    public static long lastCheckTime = -1L;
    public static ContextIntegrityResult lastResult = new ContextIntegrityResult(null, 0);

    public static ContextIntegrityResult check(
            Context context, int caller, int flags, IntegrityCheckConfig seed) {
        return new ContextIntegrityResult(context, caller);
    }

    public static ContextIntegrityResult check(
            Context context, int caller, int flags, IntegritySeed seed) {
        return new ContextIntegrityResult(context, caller);
    }

    public static ContextIntegrityResult run(
            Context context, int caller, int flags, CheckParameter seed) {
        return new ContextIntegrityResult(context, caller);
    }

    public static ContextIntegrityResult runCheck(
            Context context, int caller, int flags, CheckKey seed) {
        return new ContextIntegrityResult(context, caller);
    }
}
