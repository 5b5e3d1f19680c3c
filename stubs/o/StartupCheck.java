package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class StartupCheck {
    public static StartupCheckResult cachedResult = new StartupCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static StartupCheckResult lastResult = new StartupCheckResult(null, 0);
    public static long lastRunTime = -1L;

    public static StartupCheckResult check(Context context, int caller) {
        return new StartupCheckResult(context, caller);
    }

    public static StartupCheckResult check(Context context, int caller, int flags, CheckSeed seed) {
        return new StartupCheckResult(context, caller);
    }

    public static StartupCheckResult run(Context context, int caller) {
        return new StartupCheckResult(context, caller);
    }
}
