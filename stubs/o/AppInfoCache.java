package o;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class AppInfoCache {
    public static Object cachedAppInfo;
    public static long lastFetch = -1L;
}
