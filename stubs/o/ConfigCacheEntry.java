package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigCacheEntry extends IntegrityStandIn.Result {

    public ConfigCacheEntry(Context context, int caller) {
        super(context, caller);
    }
}
