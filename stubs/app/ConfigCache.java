package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it; the result of a check of the
 * anti-tamper SDK under the name that its callers here use.
 */
public class ConfigCache extends IntegrityStandIn.Result {
    public static ConfigValues cachedConfig = new ConfigValues(null, 0);
    public static ConfigResult cachedState = new ConfigResult(null, 0);
    public static ConfigResult info = new ConfigResult(null, 0);
    public static long lastCheckTime = -1L;
    public static long lastChecked = -1L;
    public static long lastFetchTime = -1L;
    public static ConfigResult lastResult = new ConfigResult(null, 0);
    public static ConfigCheckResult result = new ConfigCheckResult(null, 0);

    public ConfigCache(Context context, int caller) {
        super(context, caller);
    }

    public static ConfigCheckResult check(Context context, int caller, int flags) {
        return new ConfigCheckResult(context, caller);
    }

    public static ConfigValues getCached(Context context, int caller, int flags) {
        return new ConfigValues(context, caller);
    }

    public static ConfigResult load(Context context, int caller, int flags) {
        return new ConfigResult(context, caller);
    }

    public static ConfigResult run(Context context, int caller, int flags) {
        return new ConfigResult(context, caller);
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
