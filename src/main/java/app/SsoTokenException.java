package app;

/** Thrown when the single sign-on token can't be made. */
public class SsoTokenException extends Exception {
    public SsoTokenException(String message) {
        super(message);
    }
}
