package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class AppState {
    public static ConfigCache cachedConfig;
    public static AppConfigHolder cachedState;
    public static long lastCheckTime = -1L;
    public static long lastFetchValue = -1L;
    public static AttachCheckResult lastResult;

    public static ConfigCache fetch(int value) {
        return new ConfigCache(null, value);
    }

    public static CheckResult runCheck(Context context, int value, int value2, CheckKey checkKey) {
        return new CheckResult(context, value);
    }
}
