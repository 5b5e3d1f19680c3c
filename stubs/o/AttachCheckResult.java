package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class AttachCheckResult extends IntegrityStandIn.Result {

    public AttachCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public int getActual() {
        return value;
    }

    public int getActualValue() {
        return value;
    }

    public int getExpected() {
        return value;
    }

    public int getExpectedValue() {
        return value;
    }
}
