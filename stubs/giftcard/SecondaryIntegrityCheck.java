package giftcard;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class SecondaryIntegrityCheck {
    public static DetailedIntegrityResult cachedResult = new DetailedIntegrityResult(null, 0);
    public static long lastCheckTime = -1L;

    public static DetailedIntegrityResult run(Context context, int caller, int flags) {
        return new DetailedIntegrityResult(context, caller);
    }
}
