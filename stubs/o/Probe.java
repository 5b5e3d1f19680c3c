package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class Probe extends IntegrityStandIn.Result {

    public Probe(Context context, int caller) {
        super(context, caller);
    }

    public int getFirst() {
        return value;
    }

    public String getName() {
        return detail;
    }

    public int getSecond() {
        return value;
    }
}
