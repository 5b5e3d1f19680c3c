package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class LaunchCheckResult extends IntegrityStandIn.Result {

    public LaunchCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actual() {
        return value;
    }

    public int expected() {
        return value;
    }
}
