package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class PackageIntegrityResult extends IntegrityStandIn.Result {

    public PackageIntegrityResult(Context context, int caller) {
        super(context, caller);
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
}
