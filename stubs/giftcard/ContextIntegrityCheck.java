package giftcard;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ContextIntegrityCheck {
    public static ContextIntegrityResult cachedResult = new ContextIntegrityResult(null, 0);
    public static long lastCheckTime = -1L;

    public static ContextIntegrityResult run(
            Context context, int caller, int flags, CheckSeed seed) {
        return new ContextIntegrityResult(context, caller);
    }
}
