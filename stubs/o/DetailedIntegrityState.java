package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class DetailedIntegrityState extends IntegrityStandIn.Result {

    public DetailedIntegrityState(Context context, int caller) {
        super(context, caller);
    }

    public int getActual() {
        return value;
    }

    public int getExpected() {
        return value;
    }

    public String getFirstDetail() {
        return detail;
    }

    public String getSecondDetail() {
        return detail;
    }
}
