package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class onAnimationEnd extends IntegrityStandIn.Result {

    public onAnimationEnd(Context context, int caller) {
        super(context, caller);
    }

    public int IconCompatParcelizer() {
        return value;
    }

    public int RemoteActionCompatParcelizer() {
        return value;
    }
}
