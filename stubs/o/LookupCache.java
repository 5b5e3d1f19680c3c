package o;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class LookupCache {
    public static Object cached;
    public static long cachedAt = -1L;

    public static Object lookup(int caller) {
        return null;
    }
}
