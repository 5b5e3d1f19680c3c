/*
 * Static null, argument and state checks that either return the checked value or throw the
 * matching unchecked exception.
 */
package o;

public final class Preconditions {
    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        // throw null raises a NullPointerException that carries no message.
        throw null;
    }

    /**
     * Works like the one-argument form, but the exception carries the given message.
     */
    public static <T> T checkNotNull(T t, String message) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(message);
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The message is a format with %s and %d, filled with the arguments only when the check fails. */
    public static void checkArgument(boolean condition, String format, java.lang.Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /**
     * Signals an invalid object state rather than a bad argument, so callers see
     * IllegalStateException.
     */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
