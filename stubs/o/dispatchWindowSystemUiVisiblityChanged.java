package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class dispatchWindowSystemUiVisiblityChanged extends IntegrityStandIn.Result {

    public dispatchWindowSystemUiVisiblityChanged(Context context, int caller) {
        super(context, caller);
    }

    public int RemoteActionCompatParcelizer() {
        return value;
    }

    public int write() {
        return value;
    }
}
