package app;

/** Thrown when the single sign-on key is missing or invalid. */
public class SsoKeyException extends Exception {
    public SsoKeyException(String message) {
        super(message);
    }
}
