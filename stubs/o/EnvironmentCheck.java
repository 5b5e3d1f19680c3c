package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class EnvironmentCheck {
    public static EnvironmentResult cachedResult = new EnvironmentResult(null, 0);
    public static long lastCheckTime = -1L;
    public static EnvironmentResult lastResult = new EnvironmentResult(null, 0);

    public static EnvironmentResult check(Context context, int caller, int flags) {
        return new EnvironmentResult(context, caller);
    }

    public static EnvironmentResult run(Context context, int caller, int flags) {
        return new EnvironmentResult(context, caller);
    }

    public static EnvironmentResult run(Context context, int caller, int flags, CheckConfig seed) {
        return new EnvironmentResult(context, caller);
    }
}
