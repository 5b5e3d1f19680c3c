package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class CheckCache {
    public static CheckState cachedState;
    public static CheckResult contextResult;
    public static long contextResultTime = -1L;
    public static CheckResult delegateCheck;
    public static long delegateCheckTime = -1L;
    public static CheckResult fragmentCheck;
    public static long fragmentCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static CheckResult lastResult;
    public static CheckResult result;
    public static long resultTime = -1L;

    public static CheckResult check(Context context, int value) {
        return new CheckResult(context, value);
    }

    public static CheckResult check(int value) {
        return new CheckResult(null, value);
    }

    public static CheckResult runCheck(int value) {
        return new CheckResult(null, value);
    }

    public static CheckResult runDelegateCheck(Context context, int value) {
        return new CheckResult(context, value);
    }
}
