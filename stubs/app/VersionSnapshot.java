package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class VersionSnapshot extends IntegrityStandIn.Result {

    public VersionSnapshot(Context context, int caller) {
        super(context, caller);
    }

    public int getMinimum() {
        return value;
    }

    public int getTarget() {
        return value;
    }
}
