package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class VersionCache {
    public static VersionField cached = new VersionField(null, 0);
    public static VersionField cachedVersion = new VersionField(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastLoadedAt = -1L;

    public static VersionField load(Context context, int caller) {
        return new VersionField(context, caller);
    }
}
