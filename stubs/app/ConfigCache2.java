package app;

import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class ConfigCache2 {
    public static Object cachedSnapshot;
    public static Object info;
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static long lastFetchTime = -1L;
    public static Object lastResult;
    public static long lastTime = -1L;
    public static Object result;
}
