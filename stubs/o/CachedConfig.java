package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class CachedConfig extends IntegrityStandIn.Result {

    public CachedConfig(Context context, int caller) {
        super(context, caller);
    }

    public int getActualValue() {
        return value;
    }

    public int getExpectedValue() {
        return value;
    }
}
