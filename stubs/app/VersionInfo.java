package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class VersionInfo extends IntegrityStandIn.Result {

    public VersionInfo(Context context, int caller) {
        super(context, caller);
    }

    public int getCurrent() {
        return value;
    }

    public int getMinimum() {
        return value;
    }

    public int major() {
        return value;
    }

    public int minor() {
        return value;
    }
}
