package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class ConfigInfo2 extends IntegrityStandIn.Result {

    public ConfigInfo2(Context context, int caller) {
        super(context, caller);
    }

    public int getMajor() {
        return value;
    }

    public int getMinor() {
        return value;
    }
}
