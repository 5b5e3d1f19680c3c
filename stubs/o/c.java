package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class c {
    public static long RemoteActionCompatParcelizer_4 = -1L;
    public static setOnSystemUiVisibilityChangeListener read = new setOnSystemUiVisibilityChangeListener(null, 0);

    public static setOnSystemUiVisibilityChangeListener MediaBrowserCompat$CustomActionResultReceiver(
            Context context, int caller, int flags) {
        return new setOnSystemUiVisibilityChangeListener(context, caller);
    }
}
