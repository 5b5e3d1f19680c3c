package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ServiceConfig extends IntegrityStandIn.Result {

    public ServiceConfig(Context context, int caller) {
        super(context, caller);
    }
}
