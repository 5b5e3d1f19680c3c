/*
 * Wraps a non-null Activity and lets callers check its type with the two is-methods before calling
 * the matching getter.
 */
package o;

import android.app.Activity;

public class ActivityHost {
    private final Object host;

    public ActivityHost(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.host = activity;
    }

    public boolean isFragment() {
        return this.host instanceof HostActivity;
    }

    public final boolean isActivity() {
        return this.host instanceof Activity;
    }

    public Activity getActivity() {
        return (Activity) this.host;
    }

    public HostActivity getFragment() {
        // The cast is unchecked here, so a host that is not a HostActivity throws
        // ClassCastException.
        return (HostActivity) this.host;
    }
}
