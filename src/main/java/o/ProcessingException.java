package o;

/**
 * Unchecked exception that carries a message and an underlying cause.
 */
public class ProcessingException extends RuntimeException {
    public ProcessingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
