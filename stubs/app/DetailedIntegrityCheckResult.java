package app;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class DetailedIntegrityCheckResult extends IntegrityStandIn.Result {

    public DetailedIntegrityCheckResult(Context context, int caller) {
        super(context, caller);
    }
}
