package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name that its callers here use. */
public class EnvironmentCheckResult extends IntegrityStandIn.Result {

    public EnvironmentCheckResult(Context context, int caller) {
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

    public int getActualValue() {
        return value;
    }

    public int getExpectedValue() {
        return value;
    }

    public int getFirstDetail() {
        return value;
    }

    public int getSecondDetail() {
        return value;
    }
}
