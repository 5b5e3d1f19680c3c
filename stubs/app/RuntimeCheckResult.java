package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class RuntimeCheckResult extends IntegrityStandIn.Result {

    public RuntimeCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualCode() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public int expectedCode() {
        return value;
    }

    public String extraDetail() {
        return detail;
    }
}
