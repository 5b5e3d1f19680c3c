package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppIntegrityManager {
    public static AppInfo cachedInfo = new AppInfo(null, 0);
    public static long lastCheckTime = -1L;

    public static AppInfo getAppInfo(Context context, int caller, int flags, IntegritySeed seed) {
        return new AppInfo(context, caller);
    }
}
