package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AttachIntegrityCheck {
    public static AttachIntegrityResult cachedResult = new AttachIntegrityResult(null, 0);
    public static long lastCheckTime = -1L;

    public static AttachIntegrityResult runCheck(
            Context context, int caller, int flags, IntegrityOptions seed) {
        return new AttachIntegrityResult(context, caller);
    }
}
