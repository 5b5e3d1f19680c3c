package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class CertificateResult extends IntegrityStandIn.Result {

    public CertificateResult(Context context, int caller) {
        super(context, caller);
    }

    public String actualDigest() {
        return detail;
    }

    public int actualValue() {
        return value;
    }

    public String expectedDigest() {
        return detail;
    }

    public int expectedValue() {
        return value;
    }
}
