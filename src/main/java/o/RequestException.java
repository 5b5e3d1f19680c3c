package o;

/** A failed call of the app's account backend (AccountService). */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
