package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class CheckCache {
    public static Object cachedState;
    public static Object contextResult;
    public static long contextResultTime = -1L;
    public static Object delegateCheck;
    public static long delegateCheckTime = -1L;
    public static Object fragmentCheck;
    public static long fragmentCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static Object lastResult;
    public static Object result;
    public static long resultTime = -1L;

    public static Object check(Context context, int caller) {
        return null;
    }

    public static Object check(int caller) {
        return null;
    }

    public static Object runCheck(int caller) {
        return null;
    }

    public static Object runDelegateCheck(Context context, int caller) {
        return null;
    }

    public static Object runFragmentCheck(Context context, int caller) {
        return null;
    }
}
