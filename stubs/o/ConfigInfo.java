package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigInfo extends IntegrityStandIn.Result {

    public ConfigInfo(Context context, int caller) {
        super(context, caller);
    }
}
