/*
 * Abstract pair of two strings declared non-null; create builds the setKeyboardNavigationCluster
 * subclass from both arguments in order.
 */
package o;

import javax.annotation.Nonnull;

abstract class NamePair {
    NamePair() {
    }

    static NamePair create(String first, String last) {
        return new setKeyboardNavigationCluster(first, last);
    }

    @Nonnull
    public abstract String getFirst();

    @Nonnull
    public abstract String getSecond();
}
