package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class CreateCheckResult extends IntegrityStandIn.Result {

    public CreateCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actual() {
        return value;
    }

    public int expected() {
        return value;
    }

    public String firstDetail() {
        return detail;
    }

    public String secondDetail() {
        return detail;
    }
}
