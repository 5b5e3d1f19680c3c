package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class StateCache {
    public static StateConfig cachedState = new StateConfig(null, 0);
    public static long timestamp = -1L;

    public static StateConfig load(Context context, int caller, int flags) {
        return new StateConfig(context, caller);
    }
}
