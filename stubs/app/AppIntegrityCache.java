package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppIntegrityCache {
    public static long lastCheckTime = -1L;
    public static AppIntegrityResult result = new AppIntegrityResult(null, 0);

    public static AppIntegrityResult check(Context context, int caller) {
        return new AppIntegrityResult(context, caller);
    }
}
