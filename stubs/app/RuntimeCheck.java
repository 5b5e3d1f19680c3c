package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class RuntimeCheck {
    public static RuntimeCheckResult lastResult = new RuntimeCheckResult(null, 0);
    public static long lastRunTime = -1L;

    public static RuntimeCheckResult run(Context context, int caller, int flags) {
        return new RuntimeCheckResult(context, caller);
    }
}
