package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name that its callers here use. */
public class SignatureResult extends IntegrityStandIn.Result {

    public SignatureResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualDetail() {
        return value;
    }

    public int actualValue() {
        return value;
    }

    public int expectedDetail() {
        return value;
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
