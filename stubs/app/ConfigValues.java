package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigValues extends IntegrityStandIn.Result {

    public ConfigValues(Context context, int caller) {
        super(context, caller);
    }

    public int getCurrent() {
        return value;
    }

    public String getMessage() {
        return detail;
    }

    public int getMinimum() {
        return value;
    }

    public String getUrl() {
        return detail;
    }
}
