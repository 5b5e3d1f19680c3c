package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class AttachResult extends IntegrityStandIn.Result {

    public AttachResult(Context context, int caller) {
        super(context, caller);
    }
}
