package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class CheckResult extends IntegrityStandIn.Result {

    public CheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actual() {
        return value;
    }

    public int actualValue() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public String details() {
        return detail;
    }

    public int expected() {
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

    public String getText() {
        return detail;
    }
}
