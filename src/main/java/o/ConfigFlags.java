/*
 * Exposes one process-wide boolean taken from an InvalidateConfigCacheFlag. The static instance
 * wraps that flag with FlagSuppliers.memoize, and isEnabled reads it through that wrapped
 * delegate.
 */
package o;

public final class ConfigFlags implements FlagSupplier {

    private static ConfigFlags instance = new ConfigFlags();
    private final FlagSupplier<ConfigCacheFlag> delegate;

    public static boolean isEnabled() {
        // get is declared to return Object, so the result is cast back to ConfigCacheFlag before
        // enabled is read.
        return ((ConfigCacheFlag) instance.get()).enabled();
    }

    private ConfigFlags(FlagSupplier<ConfigCacheFlag> supplier) {
        this.delegate = FlagSuppliers.memoize(supplier);
    }

    public ConfigFlags() {
        this(FlagSuppliers.of(new InvalidateConfigCacheFlag()));
    }

    @Override
    public final java.lang.Object get() {
        return (ConfigCacheFlag) this.delegate.get();
    }
}
