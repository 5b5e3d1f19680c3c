package ordering;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class LayoutState extends IntegrityStandIn.Result {

    public LayoutState(Context context, int caller) {
        super(context, caller);
    }

    public int getHeight() {
        return value;
    }

    public String getPrimaryParam() {
        return detail;
    }

    public String getSecondaryParam() {
        return detail;
    }

    public int getWidth() {
        return value;
    }
}
