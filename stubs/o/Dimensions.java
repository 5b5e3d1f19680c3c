package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class Dimensions extends IntegrityStandIn.Result {

    public Dimensions(Context context, int caller) {
        super(context, caller);
    }

    public int height() {
        return value;
    }

    public int width() {
        return value;
    }
}
