/*
 * Gives process-wide access to BaseUrlFlags: the static checks read through one shared instance
 * whose source supplier is wrapped with Suppliers.memoize, and get() returns that wrapper's value.
 */
package o;

public final class BaseUrlProvider implements ValueSupplier<BaseUrlFlags> {

  private static BaseUrlProvider INSTANCE = new BaseUrlProvider();

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public static boolean isActive() {
    return INSTANCE.get().isActive();
  }

  public static boolean isReady() {
    return INSTANCE.get().isReady();
  }

  private final ValueSupplier<BaseUrlFlags> provider;

  private BaseUrlProvider(ValueSupplier<BaseUrlFlags> isActive) {
    this.provider = Suppliers.memoize(isActive);
  }

  public BaseUrlProvider() {
    // The default source is a single BaseUrlFlagsImpl created in this constructor.
    this(Suppliers.ofInstance(new BaseUrlFlagsImpl()));
  }

  @Override
  public final BaseUrlFlags get() {
    return provider.get();
  }
}
