package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigLoader {
    public static ConfigEntry cached = new ConfigEntry(null, 0);
    public static long lastLoadTime = -1L;

    public static ConfigEntry load(Context context, int caller) {
        return new ConfigEntry(context, caller);
    }
}
