package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class PackageIntegrityCheck {
    public static long lastCheckTime = -1L;
    public static PackageIntegrityResult lastResult = new PackageIntegrityResult(null, 0);

    public static PackageIntegrityResult check(Context context, int caller, int flags) {
        return new PackageIntegrityResult(context, caller);
    }
}
