package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class SignatureCheck {
    public static long lastCheckTime = -1L;
    public static SignatureResult lastResult = new SignatureResult(null, 0);

    public static SignatureResult check(Context context, int caller, int flags) {
        return new SignatureResult(context, caller);
    }

    public static SignatureResult run(Context context, int caller, int flags, CheckSeed seed) {
        return new SignatureResult(context, caller);
    }
}
