package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class f {
    public static long IconCompatParcelizer = -1L;
    public static dispatchWindowSystemUiVisiblityChanged RemoteActionCompatParcelizer = new dispatchWindowSystemUiVisiblityChanged(null, 0);

    public static dispatchWindowSystemUiVisiblityChanged IconCompatParcelizer(
            Context context, int caller, int flags, getAnimation seed) {
        return new dispatchWindowSystemUiVisiblityChanged(context, caller);
    }
}
