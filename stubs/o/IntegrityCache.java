package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class IntegrityCache {
    public static IntegrityResult cached;
    public static IntegrityState cachedState;
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;
    public static long lastUpdate = -1L;

    public static IntegrityState check(Context context, int value) {
        return new IntegrityState(context, value);
    }

    public static IntegrityResult load(Context context, int value) {
        return new IntegrityResult(context, value);
    }
}
