package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class VersionCache {
    public static VersionInfo cachedInfo = new VersionInfo(null, 0);
    public static VersionInfo info = new VersionInfo(null, 0);
    public static long lastChecked = -1L;
    public static long lastFetchTime = -1L;

    public static VersionInfo getCached(Context context, int caller) {
        return new VersionInfo(context, caller);
    }

    public static VersionInfo load(Context context, int caller) {
        return new VersionInfo(context, caller);
    }
}
