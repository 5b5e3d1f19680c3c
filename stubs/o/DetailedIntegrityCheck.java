package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class DetailedIntegrityCheck {
    public static DetailedIntegrityResult cachedResult = new DetailedIntegrityResult(null, 0);
    public static long lastCheckTime = -1L;
    public static DetailedIntegrityResult lastResult = new DetailedIntegrityResult(null, 0);

    public static DetailedIntegrityResult check(Context context, int caller, int flags) {
        return new DetailedIntegrityResult(context, caller);
    }

    public static DetailedIntegrityResult run(Context context, int caller, int flags) {
        return new DetailedIntegrityResult(context, caller);
    }

    public static DetailedIntegrityResult runCheck(Context context, int caller, int flags) {
        return new DetailedIntegrityResult(context, caller);
    }
}
