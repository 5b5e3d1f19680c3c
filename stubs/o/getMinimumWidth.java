package o;

import android.content.Context;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class getMinimumWidth {
    public static long RemoteActionCompatParcelizer = -1L;
    public static onAnimationEnd read = new onAnimationEnd(null, 0);

    public static onAnimationEnd RemoteActionCompatParcelizer(Context context, int caller) {
        return new onAnimationEnd(context, caller);
    }
}
