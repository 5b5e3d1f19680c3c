package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class IntegrityManager {
    public static IntegrityInfo cachedInfo = new IntegrityInfo(null, 0);
    public static long lastCheckTime = -1L;

    public static IntegrityInfo getIntegrityInfo(Context context, int caller) {
        return new IntegrityInfo(context, caller);
    }
}
