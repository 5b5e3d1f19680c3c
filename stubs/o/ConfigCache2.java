package o;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class ConfigCache2 {
    public static Object cached;
    public static Object cachedConfig;
    public static Object cachedHolder;
    public static Object cachedResult;
    public static Object cachedSnapshot;
    public static Object cachedState;
    public static Object cachedValue;
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static Object lastResult;
    public static long lastUpdate = -1L;
    public static long timestamp = -1L;
}
