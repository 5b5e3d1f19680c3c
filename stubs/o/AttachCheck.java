package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AttachCheck {
    public static AttachCheckResult cachedResult = new AttachCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static AttachCheckResult lastResult = new AttachCheckResult(null, 0);
    public static long lastRunTime = -1L;

    public static AttachCheckResult run(
            Context context, int caller, int flags, CheckArgument seed) {
        return new AttachCheckResult(context, caller);
    }

    public static AttachCheckResult run(Context context, int caller, int flags, CheckKey seed) {
        return new AttachCheckResult(context, caller);
    }

    public static AttachCheckResult run(Context context, int caller, int flags, CheckSeed seed) {
        return new AttachCheckResult(context, caller);
    }
}
