package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class SignatureResult extends IntegrityStandIn.Result {

    public SignatureResult(Context context, int caller) {
        super(context, caller);
    }

    public String actualDetail() {
        return detail;
    }

    public int actualValue() {
        return value;
    }

    public String expectedDetail() {
        return detail;
    }

    public int expectedValue() {
        return value;
    }

    public int getActual() {
        return value;
    }

    public int getExpected() {
        return value;
    }
}
