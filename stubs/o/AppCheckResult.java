package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class AppCheckResult extends IntegrityStandIn.Result {

    public AppCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int expectedValue() {
        return value;
    }

    public int height() {
        return value;
    }

    public int width() {
        return value;
    }
}
