package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ResourceCheck {
    public static ResourceCheckResult lastResult = new ResourceCheckResult(null, 0);
    public static long lastRunTime = -1L;

    public static ResourceCheckResult run(Context context, int caller, int flags) {
        return new ResourceCheckResult(context, caller);
    }
}
