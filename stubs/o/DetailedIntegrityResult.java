package o;

import android.content.Context;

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

    public String detail() {
        return detail;
    }

    public int expectedValue() {
        return value;
    }

    public String extraDetail() {
        return detail;
    }

    public int getActual() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpected() {
        return value;
    }

    public String getExtraDetail() {
        return detail;
    }

    public String getPrimaryDetail() {
        return detail;
    }

    public String getSecondaryDetail() {
        return detail;
    }
}
