package app;

import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class AppState {
    public static Object cachedConfig;
    public static Object cachedState;
    public static long lastCheckTime = -1L;
    public static long lastFetchValue = -1L;
    public static Object lastResult;

    public static Object fetch(int caller) {
        return null;
    }
}
