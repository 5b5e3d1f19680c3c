/*
 * DesugaringStrategy that passes addSuppressed straight to the platform Throwable method.
 */
package o;

final class SuppressedExceptionStrategy extends DesugaringStrategy {
    SuppressedExceptionStrategy() {
    }

    @Override // o.DesugaringStrategy
    public final void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
