package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ContextCache {
    public static ContextState cachedState = new ContextState(null, 0);
    public static long lastLoadedAt = -1L;

    public static ContextState load(Context context, int caller, int flags, CheckKey seed) {
        return new ContextState(context, caller);
    }
}
