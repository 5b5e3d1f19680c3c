package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it; the kinds that reports of the
 * anti-tamper SDK name, under their callers' name.
 */
public enum IntegrityCheck {
    CONFIG_CHECK, CONTEXT_CHECK, VERSION_CHECK;

    public static IntegrityResult cachedResult = new IntegrityResult(null, 0);
    public static long firstCheckTime = -1L;
    public static CheckResult firstResult = new CheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult = new IntegrityResult(null, 0);
    public static long lastRunTime = -1L;
    public static long secondCheckTime = -1L;
    public static CheckResult secondResult = new CheckResult(null, 0);

    public static IntegrityResult check(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult run(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult run(Context context, int caller, int flags, CheckSeed seed) {
        return new IntegrityResult(context, caller);
    }

    public static IntegrityResult run(int caller) {
        return new IntegrityResult(null, caller);
    }

    public static CheckResult runFirstCheck(Context context, int caller) {
        return new CheckResult(context, caller);
    }

    public static CheckResult runSecondCheck(Context context, int caller) {
        return new CheckResult(context, caller);
    }

    public static IntegrityResult verify(Context context, int caller, int flags, CheckToken seed) {
        return new IntegrityResult(context, caller);
    }
}
