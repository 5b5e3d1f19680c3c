package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ServiceCache {
    public static CheckState cached = new CheckState(null, 0);
    public static long timestamp = -1L;

    public static CheckState load(Context context, int caller) {
        return new CheckState(context, caller);
    }
}
