package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class CreateCheckResult extends IntegrityStandIn.Result {

    public CreateCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int getActual() {
        return value;
    }

    public int getExpected() {
        return value;
    }
}
