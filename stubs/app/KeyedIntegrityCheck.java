package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class KeyedIntegrityCheck {
    public static KeyedIntegrityCheckResult cachedResult = new KeyedIntegrityCheckResult(null, 0);
    public static long lastCheckTime = -1L;
    public static KeyedIntegrityResult lastResult = new KeyedIntegrityResult(null, 0);

    public static KeyedIntegrityResult check(
            Context context, int caller, int flags, IntegrityKey seed) {
        return new KeyedIntegrityResult(context, caller);
    }
}
