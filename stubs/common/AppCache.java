package common;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppCache {
    public static AppConfig cached = new AppConfig(null, 0);
    public static long timestamp = -1L;

    public static AppConfig load(Context context, int caller) {
        return new AppConfig(context, caller);
    }
}
