/*
 * Supplier wrapper that calls its delegate at most once per instance and returns that same result
 * on every later call.
 */
package o;

import java.util.function.Supplier;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    private final Supplier<T> delegate;
    /**
     * Volatile, and written after value, so a thread that sees true without locking also sees the
     * stored value.
     */
    private transient volatile boolean initialized;
    @NullableDecl
    private transient T value;

    MemoizingSupplier(Supplier<T> supplier) {
        // A null delegate is rejected here, at construction time, rather than on the first get.
        this.delegate = Preconditions.checkNotNull(supplier);
    }

    // Double-checked locking: the delegate is asked only once.
    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next call tries
                    // again; both fields are transient, so a deserialized copy asks the delegate
                    // afresh.
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        java.lang.Object description;
        StringBuilder stringBuilder;
        // Before the first get the delegate itself is shown; afterwards the remembered value is
        // shown.
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            // 25 is the 24-character prefix plus the closing bracket.
            stringBuilder = new StringBuilder(String.valueOf(valueText).length() + 25);
            stringBuilder.append("<supplier that returned ");
            stringBuilder.append(valueText);
            stringBuilder.append(">");
            description = stringBuilder.toString();
        } else {
            description = this.delegate;
        }
        String descriptionText = String.valueOf(description);
        // 19 is the 18-character prefix plus the closing parenthesis.
        stringBuilder = new StringBuilder(String.valueOf(descriptionText).length() + 19);
        stringBuilder.append("Suppliers.memoize(");
        stringBuilder.append(descriptionText);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
