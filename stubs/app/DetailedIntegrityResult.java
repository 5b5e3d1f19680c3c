package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class DetailedIntegrityResult extends IntegrityStandIn.Result {

    public DetailedIntegrityResult(Context context, int caller) {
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

    public String secondaryDetail() {
        return detail;
    }
}
