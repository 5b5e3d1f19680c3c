package core;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppCache {
    public static AppInfo info = new AppInfo(null, 0);
    public static long lastChecked = -1L;
}
