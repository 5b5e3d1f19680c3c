package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigValue extends IntegrityStandIn.Result {

    public ConfigValue(Context context, int caller) {
        super(context, caller);
    }
}
