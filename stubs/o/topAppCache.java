package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class topAppCache {
    public static ConfigInfo2 cached = new ConfigInfo2(null, 0);
    public static long lastCheckTime = -1L;

    public static ConfigInfo2 load(Context context, int caller, int flags, CheckSeed seed) {
        return new ConfigInfo2(context, caller);
    }
}
