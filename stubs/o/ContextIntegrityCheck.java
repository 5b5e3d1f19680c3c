package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class ContextIntegrityCheck {
    public static Object cachedResult;
    public static long lastCheckTime = -1L;
    public static ContextIntegrityResult lastResult;

    public static ContextIntegrityResult check(Context context, int value, int value2, IntegrityCheckConfig integrityCheckConfig) {
        return new ContextIntegrityResult(context, value);
    }

    public static ContextIntegrityResult check(Context context, int value, int value2, IntegritySeed integritySeed) {
        return new ContextIntegrityResult(context, value);
    }

    public static ContextIntegrityResult run(Context context, int value, int value2, CheckParameter checkParameter) {
        return new ContextIntegrityResult(context, value);
    }

    public static ContextIntegrityResult runCheck(Context context, int value, int value2, CheckKey checkKey) {
        return new ContextIntegrityResult(context, value);
    }
}
