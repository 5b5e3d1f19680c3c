package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ResourceCheckResult extends IntegrityStandIn.Result {

    public ResourceCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int getActualValue() {
        return value;
    }

    public String getDetail() {
        return detail;
    }

    public int getExpectedValue() {
        return value;
    }

    public String getExtraDetail() {
        return detail;
    }
}
