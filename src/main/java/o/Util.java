/*
 * Base for an operation that runs against an API client and reports its result through a
 * TaskCompletionSource, exposing a feature list and an enabled flag.
 */
package o;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class Util<A extends Api.AnyClient, ResultT> {
    private final boolean enabled;
    private final Feature[] features;

    /**
     * Leaves features null and enabled false, so getFeatures returns null for such instances.
     */
    @Deprecated
    public Util() {
        this.features = null;
        this.enabled = false;
    }

    public final Feature[] getFeatures() {
        return this.features;
    }

    /**
     * Implementations receive the client and the source that they complete.
     */
    protected abstract void execute(A apiClient, TaskCompletionSource<ResultT> taskCompletionSource);

    public boolean isEnabled() {
        return this.enabled;
    }
}
