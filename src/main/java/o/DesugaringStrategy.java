package o;

/** How a suppressed exception is attached to another (SuppressedExceptionStrategy uses Throwable.addSuppressed). */
abstract class DesugaringStrategy {
    public abstract void addSuppressed(Throwable target, Throwable suppressed);
}
