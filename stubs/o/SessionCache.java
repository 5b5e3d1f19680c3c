package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class SessionCache {
    public static ConfigState cachedConfig = new ConfigState(null, 0);
    public static SessionValue cachedSession = new SessionValue(null, 0);
    public static long lastCheckTime = -1L;
    public static long timestamp = -1L;

    public static SessionValue getSession(Context context, int caller) {
        return new SessionValue(context, caller);
    }

    public static ConfigState load(Context context, int caller) {
        return new ConfigState(context, caller);
    }
}
