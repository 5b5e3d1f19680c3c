package app;

import android.content.Context;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name that its callers here use. */
public class DetailedIntegrityResult extends IntegrityStandIn.Result {

    public DetailedIntegrityResult(Context context, int caller) {
        super(context, caller);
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

    public int getFirstDetail() {
        return value;
    }

    public int getSecondDetail() {
        return value;
    }
}
