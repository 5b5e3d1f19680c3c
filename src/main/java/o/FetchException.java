package o;

/** A failed call of the app's API client (app.ApiClient). */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
