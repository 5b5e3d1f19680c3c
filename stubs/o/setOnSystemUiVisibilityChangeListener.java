package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): the result of a check of the anti-tamper SDK under the name
 * that its callers here use.
 */
public class setOnSystemUiVisibilityChangeListener extends IntegrityStandIn.Result {

    public setOnSystemUiVisibilityChangeListener(Context context, int caller) {
        super(context, caller);
    }

    public int IconCompatParcelizer() {
        return value;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return detail;
    }

    public String MediaMetadataCompat() {
        return detail;
    }

    public int RemoteActionCompatParcelizer() {
        return value;
    }
}
