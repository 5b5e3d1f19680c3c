package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class SecondaryCheckResult extends IntegrityStandIn.Result {

    public SecondaryCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public int expectedValue() {
        return value;
    }

    public String extraDetail() {
        return detail;
    }

    public String firstDetail() {
        return detail;
    }

    public int getActualValue() {
        return value;
    }

    public String getDetails() {
        return detail;
    }

    public int getExpectedValue() {
        return value;
    }

    public String getSummary() {
        return detail;
    }

    public String secondDetail() {
        return detail;
    }
}
