package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigInfo extends IntegrityStandIn.Result {

    public ConfigInfo(Context context, int caller) {
        super(context, caller);
    }

    public int getFirstCode() {
        return value;
    }

    public int getMaxVersion() {
        return value;
    }

    public int getMinVersion() {
        return value;
    }

    public String getName() {
        return detail;
    }

    public int getSecondCode() {
        return value;
    }

    public String getVersion() {
        return detail;
    }
}
