package o;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class TimeCache {
    public static long lastCheckTime = -1L;
    public static Object lastProbe;

    public static Object compute(int caller) {
        return null;
    }
}
