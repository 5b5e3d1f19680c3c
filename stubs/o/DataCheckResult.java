package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class DataCheckResult extends IntegrityStandIn.Result {

    public DataCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public String primaryInfo() {
        return detail;
    }

    public String secondaryInfo() {
        return detail;
    }
}
