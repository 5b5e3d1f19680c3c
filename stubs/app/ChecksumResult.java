package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ChecksumResult extends IntegrityStandIn.Result {

    public ChecksumResult(Context context, int caller) {
        super(context, caller);
    }

    public int actualValue() {
        return value;
    }

    public int expectedValue() {
        return value;
    }
}
