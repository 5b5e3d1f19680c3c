package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class IntegrityScanner {
    public static CheckResult lastResult = new CheckResult(null, 0);
    public static long lastScanTime = -1L;

    public static CheckResult scan(Context context, int caller, int flags) {
        return new CheckResult(context, caller);
    }
}
