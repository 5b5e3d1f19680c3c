package o;

import android.content.Context;

/** Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its callers here use; it keeps its last result and the time of it. */
public final class getMinimumWidth {
    public static Object RemoteActionCompatParcelizer;
    public static Object read;

    public static Object RemoteActionCompatParcelizer(Context context, int caller) {
        return null;
    }
}
