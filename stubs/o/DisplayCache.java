package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class DisplayCache {
    public static Dimensions cachedDisplay = new Dimensions(null, 0);
    public static long lastFetch = -1L;

    public static Dimensions fetchDimensions(Context context, int caller) {
        return new Dimensions(context, caller);
    }
}
