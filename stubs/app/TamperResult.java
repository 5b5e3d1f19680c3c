package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class TamperResult extends IntegrityStandIn.Result {

    public TamperResult(Context context, int caller) {
        super(context, caller);
    }

    public int getActual() {
        return value;
    }

    public int getExpected() {
        return value;
    }
}
