package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class CertificateCheck {
    public static long lastCheckTime = -1L;
    public static CertificateResult lastResult = new CertificateResult(null, 0);

    public static CertificateResult check(Context context, int caller, int flags) {
        return new CertificateResult(context, caller);
    }
}
