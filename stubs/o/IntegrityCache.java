package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class IntegrityCache {
    public static IntegrityResult cached = new IntegrityResult(null, 0);
    public static IntegrityResult cachedState = new IntegrityResult(null, 0);
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult = new IntegrityResult(null, 0);
    public static long lastUpdate = -1L;

    public static IntegrityResult check(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult check(
            Context context, int caller, int flags, IntegritySeed seed) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult load(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }
}
