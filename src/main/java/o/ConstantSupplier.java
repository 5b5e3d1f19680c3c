/*
 * Supplier that hands back the single value it was built with, which may be null; equality,
 * hashing and text all depend only on that value.
 */
package o;

import java.util.function.Supplier;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ConstantSupplier<T> implements Supplier<T>, Serializable {
    @NullableDecl
    private final T instance;

    ConstantSupplier(@NullableDecl T t) {
        this.instance = t;
    }

    @Override
    public final T get() {
        return this.instance;
    }

    @Override
    public final boolean equals(@NullableDecl java.lang.Object obj) {
        // Null-safe comparison of the held values, so two suppliers that both hold null are equal.
        if (obj instanceof ConstantSupplier) {
            T t = this.instance;
            java.lang.Object other = ((ConstantSupplier) obj).instance;
            return t == other || (t != null && t.equals(other));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the value's hash, or exactly 31 when the value
        // is null.
        return Arrays.hashCode(new java.lang.Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String instanceText = String.valueOf(this.instance);
        // The extra 22 covers the 21 characters of the prefix plus the closing parenthesis; a null
        // value prints as "null".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(instanceText).length() + 22);
        stringBuilder.append("Suppliers.ofInstance(");
        stringBuilder.append(instanceText);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
