package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it; the result of a check of the anti-tamper SDK under the name that its callers here use. */
public class ConfigCache extends IntegrityStandIn.Result {
    public static Object cachedConfig;
    public static Object cachedState;
    public static Object info;
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static long lastFetchTime = -1L;
    public static Object lastResult;
    public static Object result;

    public ConfigCache(Context context, int caller) {
        super(context, caller);
    }

    public static Object check(Context context, int caller, int flags) {
        return null;
    }

    public static Object getCached(Context context, int caller, int flags) {
        return null;
    }

    public static Object load(Context context, int caller, int flags) {
        return null;
    }

    public static Object run(Context context, int caller, int flags) {
        return null;
    }

    public int getMaxValue() {
        return value;
    }

    public int getMinValue() {
        return value;
    }

    public String getName() {
        return detail;
    }
}
