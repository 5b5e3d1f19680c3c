package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ChecksumCheck {
    public static long lastCheckTime = -1L;
    public static ChecksumResult lastResult = new ChecksumResult(null, 0);

    public static ChecksumResult check(Context context, int caller, int flags, ChecksumKey seed) {
        return new ChecksumResult(context, caller);
    }
}
