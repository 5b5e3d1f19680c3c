package o;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class LookupCache {
    public static CheckResult cached = new CheckResult(null, 0);
    public static long cachedAt = -1L;

    public static CheckResult lookup(int caller) {
        return new CheckResult(null, caller);
    }
}
