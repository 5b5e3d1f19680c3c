package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class CertificateCache {
    public static long lastCheckTime = -1L;
    public static CertificateResult lastResult = new CertificateResult(null, 0);

    public static CertificateResult check(Context context, int caller, int flags) {
        return new CertificateResult(context, caller);
    }
}
