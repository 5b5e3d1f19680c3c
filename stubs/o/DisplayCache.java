package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class DisplayCache {
    public static Object cachedDisplay;
    public static long lastFetch = -1L;

    public static Object fetchDimensions(Context context, int caller) {
        return null;
    }
}
