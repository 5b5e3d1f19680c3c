package o;

public abstract class Util<A extends ServiceApi.Client, ResultT> {
    private final boolean enabled;
    private final ApiCallback[] callbacks;

    /**
     * Leaves callbacks null and enabled false, so getCallbacks returns null for such instances.
     */
    @Deprecated
    public Util() {
        this.callbacks = null;
        this.enabled = false;
    }

    public final ApiCallback[] getCallbacks() {
        return this.callbacks;
    }

    protected abstract void execute(A apiClient, CompletionSource<ResultT> taskCompletionSource);

    public boolean isEnabled() {
        return this.enabled;
    }
}
