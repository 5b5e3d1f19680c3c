/*
 * Supplies FeatureFlags from a delegate that is passed through ValueSources.wrap and, by default,
 * built on an Endpoint. The static isEnabled and isRequired read through one shared instance,
 * calling get on the delegate for each check.
 */
package app;

import o.FeatureFlags;

public final class FlagsSource implements ValueSource {

    private final ValueSource<FeatureFlags> delegate;
    private static FlagsSource instance = new FlagsSource();
    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    public static boolean isRequired() {
        return ((FeatureFlags) instance.get()).isRequired();
    }
    private FlagsSource(ValueSource<FeatureFlags> delegate) {
        delegate = ValueSources.wrap(delegate);
        this.delegate = delegate;
    }
    public FlagsSource() {
        this(ValueSources.of(new Endpoint()));
    }

    @Override
    public final java.lang.Object get() {
        return (FeatureFlags) delegate.get();
    }
}
