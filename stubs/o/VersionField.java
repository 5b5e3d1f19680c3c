package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class VersionField extends IntegrityStandIn.Result {

    public VersionField(Context context, int caller) {
        super(context, caller);
    }

    public int getMajor() {
        return value;
    }

    public int getMaxVersion() {
        return value;
    }

    public int getMinVersion() {
        return value;
    }

    public int getMinor() {
        return value;
    }
}
