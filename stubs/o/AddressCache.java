package o;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AddressCache {
    public static CheckState cachedAddress = new CheckState(null, 0);
    public static long lastCheck = -1L;

    public static CheckState lookupAddress(int caller) {
        return new CheckState(null, caller);
    }
}
