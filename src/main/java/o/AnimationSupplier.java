/*
 * Serves one shared CompletionFlags object through a static instance whose public constructor
 * wraps a new DefaultCompletionFlags and passes it through ValueSuppliers.memoize, so get returns
 * the delegate's result.
 */
package o;

/**
 * Supplies a shared {@link CompletionFlags} instance.
 */
public final class AnimationSupplier implements ValueSupplier<CompletionFlags> {
    private static AnimationSupplier INSTANCE = new AnimationSupplier();
    private final ValueSupplier<CompletionFlags> delegate;

    /**
     * INSTANCE is created at class load, so this static check needs no earlier setup.
     */
    public static boolean isCompleted() {
        return INSTANCE.get().isCompleted();
    }

    private AnimationSupplier(ValueSupplier<CompletionFlags> supplier) {
        delegate = ValueSuppliers.memoize(supplier);
    }

    public AnimationSupplier() {
        this(ValueSuppliers.ofInstance(new DefaultCompletionFlags()));
    }

    @Override
    public final CompletionFlags get() {
        return delegate.get();
    }
}
