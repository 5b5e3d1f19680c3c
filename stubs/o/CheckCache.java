package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class CheckCache {
    public static CheckResult cachedState = new CheckResult(null, 0);
    public static CheckResult contextResult = new CheckResult(null, 0);
    public static long contextResultTime = -1L;
    public static CheckResult delegateCheck = new CheckResult(null, 0);
    public static long delegateCheckTime = -1L;
    public static CheckResult fragmentCheck = new CheckResult(null, 0);
    public static long fragmentCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static CheckResult lastResult = new CheckResult(null, 0);
    public static CheckResult result = new CheckResult(null, 0);
    public static long resultTime = -1L;

    public static CheckResult check(Context context, int caller) {
        return new CheckResult(context, caller);
    }

    public static CheckResult check(int caller) {
        return new CheckResult(null, caller);
    }

    public static CheckResult runCheck(Context context, int caller, int flags, CheckSeed seed) {
        return new CheckResult(context, caller);
    }

    public static CheckResult runCheck(int caller) {
        return new CheckResult(null, caller);
    }

    public static CheckResult runDelegateCheck(Context context, int caller) {
        return new CheckResult(context, caller);
    }

    public static CheckResult runFragmentCheck(Context context, int caller) {
        return new CheckResult(context, caller);
    }
}
