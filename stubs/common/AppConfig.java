package common;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class AppConfig extends IntegrityStandIn.Result {

    public AppConfig(Context context, int caller) {
        super(context, caller);
    }

    public int count() {
        return value;
    }

    public int size() {
        return value;
    }
}
