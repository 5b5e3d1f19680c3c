package giftcard;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class IntegrityCheck {
    public static IntegrityResult cachedResult = new IntegrityResult(null, 0);
    public static long lastCheckTime = -1L;

    public static IntegrityResult run(Context context, int caller) {
        return new IntegrityResult(context, caller);
    }
}
