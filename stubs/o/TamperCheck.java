package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class TamperCheck {
    public static TamperResult cachedResult = new TamperResult(null, 0);
    public static long lastCheckTime = -1L;
    public static TamperResult lastResult = new TamperResult(null, 0);

    public static TamperResult run(Context context, int caller, int flags) {
        return new TamperResult(context, caller);
    }
}
