package common;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigEntry extends IntegrityStandIn.Result {

    public ConfigEntry(Context context, int caller) {
        super(context, caller);
    }

    public int count() {
        return value;
    }

    public String label() {
        return detail;
    }

    public String name() {
        return detail;
    }

    public int size() {
        return value;
    }
}
