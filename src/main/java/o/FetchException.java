package o;

/** A failed call of the app's account backend (AccountService). */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
