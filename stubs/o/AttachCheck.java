package o;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class AttachCheck {
    public static Object cachedResult;
    public static long lastCheckTime = -1L;
    public static Object lastResult;
    public static long lastRunTime = -1L;
}
