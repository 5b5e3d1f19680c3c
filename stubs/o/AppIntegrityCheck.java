package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class AppIntegrityCheck {
    public static long lastCheckTime = -1L;
    public static AppIntegrityResult lastResult = new AppIntegrityResult(null, 0);

    public static AppIntegrityResult check(Context context, int caller) {
        return new AppIntegrityResult(context, caller);
    }
}
