/*
 * Hands out exceptions: while the inherited RemoteActionCompatParcelizer flag is false, both
 * getters return one shared instance whose stack trace the static block sets once, and the cause
 * argument is dropped; when the flag is true, each call builds a new exception.
 */
package o;

public final class StacklessException extends resetPivot {

    /**
     * Pre-allocated exception to avoid garbage generation
     */
    private static final StacklessException instance = new StacklessException();

    private StacklessException() {
        super();
    }
    static {
        instance.setStackTrace(write);
    }
    private StacklessException(Throwable cause){
        super(cause);
    }
    public static StacklessException getInstance() {
        return RemoteActionCompatParcelizer ? new StacklessException() : instance;
    }

    public static StacklessException getInstance(Throwable cause) {
        return RemoteActionCompatParcelizer ? new StacklessException(cause) : instance;
    }

}
