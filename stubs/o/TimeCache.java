package o;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class TimeCache {
    public static long lastCheckTime = -1L;
    public static Probe lastProbe = new Probe(null, 0);

    public static Probe compute(int caller) {
        return new Probe(null, caller);
    }
}
