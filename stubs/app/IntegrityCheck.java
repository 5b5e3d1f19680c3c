package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it; the kinds that reports of the
 * anti-tamper SDK name, under their callers' name.
 */
public enum IntegrityCheck {
    CONFIG, CONTEXT, SIGNATURE;

    public static IntegrityResult cachedResult = new IntegrityResult(null, 0);
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult = new IntegrityResult(null, 0);

    public static IntegrityResult check(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult run(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult runCheck(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }
}
