/*
 * Gives process-wide access to LazyFlags: isEnabled and isActive read through one shared instance
 * whose source, a LazyFlagsImpl made in the public constructor, is wrapped with Suppliers.memoize.
 */
package o;

public final class LazyProvider implements ValueSupplier<LazyFlags> {

  private static LazyProvider INSTANCE = new LazyProvider();

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public static boolean isActive() {
    return INSTANCE.get().isActive();
  }

  private final ValueSupplier<LazyFlags> provider;

  private LazyProvider(ValueSupplier<LazyFlags> delegate) {
    this.provider = Suppliers.memoize(delegate);
  }

  public LazyProvider() {
    this(Suppliers.ofInstance(new LazyFlagsImpl()));
  }

  @Override
  public final LazyFlags get() {
    return provider.get();
  }
}
