package o;

/** A failed call of the app's account backend (AccountService). */
public class ResponseFormatException extends Exception {
    public ResponseFormatException(String message) {
        super(message);
    }
}
