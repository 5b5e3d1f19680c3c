package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ContextLoader {
    public static ContextEntry cached = new ContextEntry(null, 0);
    public static long lastLoadTime = -1L;

    public static ContextEntry load(Context context, int caller, int flags, ConfigKey seed) {
        return new ContextEntry(context, caller);
    }
}
