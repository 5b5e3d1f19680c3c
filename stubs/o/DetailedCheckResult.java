package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class DetailedCheckResult extends IntegrityStandIn.Result {

    public DetailedCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public String firstDetail() {
        return detail;
    }

    public int getActual() {
        return value;
    }

    public int getActualValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return value;
    }

    public int getExpectedValue() {
        return value;
    }

    public String getExtraDetail() {
        return detail;
    }

    public String getFirstDetail() {
        return detail;
    }

    public String getSecondDetail() {
        return detail;
    }

    public String primaryDetail() {
        return detail;
    }

    public String secondDetail() {
        return detail;
    }

    public String secondaryDetail() {
        return detail;
    }
}
