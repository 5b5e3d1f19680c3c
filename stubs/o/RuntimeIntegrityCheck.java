package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class RuntimeIntegrityCheck {
    public static long lastCheckTime = -1L;
    public static RuntimeIntegrityResult lastResult = new RuntimeIntegrityResult(null, 0);

    public static RuntimeIntegrityResult check(Context context, int caller, int flags) {
        return new RuntimeIntegrityResult(context, caller);
    }
}
