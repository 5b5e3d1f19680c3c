package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a Throwable that is compared by the identity of its referent.
 */
final class ThrowableReference extends WeakReference<Throwable> {
    /**
     * Identity hash code of the referenced throwable.
     */
    private final int identityHash;

    /**
     * Default constructor.
     * @param throwable Throwable instance.
     * @param queue     Reference queue to be notified about this reference enqueued.
     */
    public ThrowableReference(final Throwable throwable,
                              final ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        // The null check runs after the superclass constructor, but a null referent still throws.
        if (null == throwable) {
            throw new NullPointerException("The referent cannot be null");
        }
        // Captured up front so the hash stays stable after the throwable is collected and get()
        // returns null.
        this.identityHash = java.lang.System.identityHashCode(throwable);
    }



    @Override
    public final int hashCode() {
        return this.identityHash;
    }


    @Override
    public final boolean equals(final java.lang.Object anObject) {
        if ((anObject == null) || (anObject.getClass() != this.getClass())) {
            return false;
        }

        if (this == anObject) {
            return true;
        }

        final ThrowableReference ref = (ThrowableReference) anObject;

        if (this.identityHash != ref.identityHash) {
            return false;
        }

        // After both referents are cleared, references with the same identity hash compare equal.
        if (this.get() != ref.get()) {
            return false;
        }

        return true;
    }
}
