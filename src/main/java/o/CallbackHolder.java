/*
 * Shares a single static holder whose delegate comes from a provider of a new FeatureFlagsImpl,
 * and isEnabled reads the flag through that delegate by casting get's result to FeatureFlags.
 */
package o;

public final class CallbackHolder implements ValueProvider {

    private final ValueProvider<FeatureFlags> delegate;

    private static CallbackHolder instance = new CallbackHolder();

    private CallbackHolder(ValueProvider<FeatureFlags> list) {
        delegate = Providers.wrap(list);
    }

    @Override
    public final java.lang.Object get() {
        return delegate.get();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    public CallbackHolder() {
        this(Providers.fromInstance(new FeatureFlagsImpl()));
    }
}
