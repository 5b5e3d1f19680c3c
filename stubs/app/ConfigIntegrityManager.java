package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigIntegrityManager {
    public static ConfigInfo cachedInfo = new ConfigInfo(null, 0);
    public static long lastCheckTime = -1L;

    public static ConfigInfo getBlockedConfigInfoDebug(Context context, int caller, int flags) {
        return new ConfigInfo(context, caller);
    }
}
