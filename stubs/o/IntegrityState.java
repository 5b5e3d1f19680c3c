package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class IntegrityState extends IntegrityStandIn.Result {

    public IntegrityState(Context context, int caller) {
        super(context, caller);
    }
}
