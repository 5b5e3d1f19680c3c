package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class CheckState extends IntegrityStandIn.Result {

    public CheckState(Context context, int caller) {
        super(context, caller);
    }

    public int getEnd() {
        return value;
    }

    public int getHeight() {
        return value;
    }

    public String getName() {
        return detail;
    }

    public int getStart() {
        return value;
    }

    public int getWidth() {
        return value;
    }
}
