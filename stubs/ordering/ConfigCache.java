package ordering;

import android.content.Context;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a check of the anti-tamper SDK under the name that its
 * callers here use; it keeps its last result and the time of it.
 */
public final class ConfigCache {
    public static LayoutState cachedState = new LayoutState(null, 0);
    public static long lastUpdateTime = -1L;

    public static LayoutState load(Context context, int caller, int flags) {
        return new LayoutState(context, caller);
    }
}
