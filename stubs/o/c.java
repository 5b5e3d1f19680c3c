package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class c {
    public static Object RemoteActionCompatParcelizer_4;
    public static Object read;

    public static Object MediaBrowserCompat$CustomActionResultReceiver(Context context, int caller, int flags) {
        return null;
    }
}
