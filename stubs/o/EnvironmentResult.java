package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class EnvironmentResult extends IntegrityStandIn.Result {

    public EnvironmentResult(Context context, int caller) {
        super(context, caller);
    }

    public int actual() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public int expected() {
        return value;
    }

    public String extraDetail() {
        return detail;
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

    public String getFirstDetail() {
        return detail;
    }

    public String getSecondDetail() {
        return detail;
    }
}
