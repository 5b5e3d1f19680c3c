/*
 * Records suppressed exceptions in a store keyed by the receiving throwable, rejecting
 * self-suppression and null causes.
 */
package app;

final class StoredSuppressionStrategy extends SuppressionStrategy {
    // Suppressed exceptions are kept per throwable in this store
    private final SuppressionStore suppressionStore = new SuppressionStore();

    StoredSuppressionStrategy() {
    }

    @Override
    public final void addSuppressed(Throwable receiver, Throwable originalCause) {
        // The self check runs before the null check, so a null receiver with a null cause throws
        // IllegalArgumentException.
        if (originalCause == receiver) {
            throw new IllegalArgumentException("Self suppression is not allowed.", originalCause);
        }
        if (originalCause == null) {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
        suppressionStore.get(receiver, true).add(originalCause);
    }
}
