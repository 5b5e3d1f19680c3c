package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it; the kinds that reports of the anti-tamper SDK name, under their callers' name. */
public enum IntegrityCheck {
    VERSION_CHECK, CONFIG_CHECK, CONTEXT_CHECK;
    public static Object cachedResult;
    public static long firstCheckTime = -1L;
    public static Object firstResult;
    public static long lastCheckTime = -1L;
    public static Object lastResult;
    public static long lastRunTime = -1L;
    public static long secondCheckTime = -1L;
    public static Object secondResult;

    public static Object check(Context context, int caller) {
        return null;
    }

    public static Object run(Context context, int caller) {
        return null;
    }

    public static Object run(int caller) {
        return null;
    }

    public static Object runFirstCheck(Context context, int caller) {
        return null;
    }

    public static Object runSecondCheck(Context context, int caller) {
        return null;
    }
}
