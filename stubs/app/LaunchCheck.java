package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class LaunchCheck {
    public static LaunchCheckResult lastResult = new LaunchCheckResult(null, 0);
    public static long lastTime = -1L;

    public static LaunchCheckResult run(Context context, int caller) {
        return new LaunchCheckResult(context, caller);
    }
}
