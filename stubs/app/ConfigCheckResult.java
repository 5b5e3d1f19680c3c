package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigCheckResult extends IntegrityStandIn.Result {

    public ConfigCheckResult(Context context, int caller) {
        super(context, caller);
    }

    public int actual() {
        return value;
    }

    public String detail() {
        return detail;
    }

    public int expected() {
        return value;
    }

    public String source() {
        return detail;
    }
}
