package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it; the kinds that reports of the anti-tamper SDK name, under their callers' name. */
public enum IntegrityCheck {
    VERSION_CHECK, CONFIG_CHECK, CONTEXT_CHECK;
    public static IntegrityResult cachedResult;
    public static long firstCheckTime = -1L;
    public static CheckResult firstResult;
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;
    public static long lastRunTime = -1L;
    public static long secondCheckTime = -1L;
    public static CheckResult secondResult;

    public static IntegrityResult check(Context context, int value) {
        return new IntegrityResult(context, value);
    }

    public static IntegrityResult run(Context context, int value) {
        return new IntegrityResult(context, value);
    }

    public static IntegrityResult run(int value) {
        return new IntegrityResult(null, value);
    }

    public static CheckResult runFirstCheck(Context context, int value) {
        return new CheckResult(context, value);
    }

    public static CheckResult runSecondCheck(Context context, int value) {
        return new CheckResult(context, value);
    }

    public static IntegrityResult verify(Context context, int value, int value2, CheckToken checkToken) {
        return new IntegrityResult(context, value);
    }
}
