package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class DataCheck {
    public static DataCheckResult cached = new DataCheckResult(null, 0);
    public static long lastRun = -1L;

    public static DataCheckResult run(Context context, int caller, int flags) {
        return new DataCheckResult(context, caller);
    }
}
