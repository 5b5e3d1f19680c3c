package app;

/** Thrown when the single sign-on token can't be encrypted. */
public class SsoCipherException extends Exception {
    public SsoCipherException(String message) {
        super(message);
    }
}
