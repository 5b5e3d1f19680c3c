/*
 * Static isAvailable and isEnabled both go through one shared instance, whose delegate is a
 * supplier of a single AppBackgroundFlag passed through Suppliers.memoize, so both checks consult
 * the same flag object.
 */
package o;

public final class FeatureFlags implements Supplier {
    private static FeatureFlags INSTANCE = new FeatureFlags();
    private final Supplier<FeatureValue> delegate;

    public static boolean isAvailable() {
        return ((FeatureValue) INSTANCE.get()).isAvailable();
    }

    public static boolean isEnabled() {
        return ((FeatureValue) INSTANCE.get()).isEnabled();
    }

    private FeatureFlags(Supplier<FeatureValue> supplier) {
        this.delegate = Suppliers.memoize(supplier);
    }

    public FeatureFlags() {
        this(Suppliers.ofInstance(new AppBackgroundFlag()));
    }

    @Override
    public final java.lang.Object get() {
        return (FeatureValue) this.delegate.get();
    }
}
