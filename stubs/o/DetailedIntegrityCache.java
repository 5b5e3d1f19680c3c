package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class DetailedIntegrityCache {
    public static DetailedIntegrityState cachedState = new DetailedIntegrityState(null, 0);
    public static long lastCheckTime = -1L;

    public static DetailedIntegrityState check(Context context, int caller, int flags) {
        return new DetailedIntegrityState(context, caller);
    }
}
