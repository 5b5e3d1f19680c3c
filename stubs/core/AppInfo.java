package core;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class AppInfo extends IntegrityStandIn.Result {

    public AppInfo(Context context, int caller) {
        super(context, caller);
    }

    public int getFirst() {
        return value;
    }

    public int getSecond() {
        return value;
    }
}
