package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class InstallCheck {
    public static long lastCheckTime = -1L;
    public static InstallCheckResult lastResult = new InstallCheckResult(null, 0);

    public static InstallCheckResult run(Context context, int caller, int flags) {
        return new InstallCheckResult(context, caller);
    }
}
