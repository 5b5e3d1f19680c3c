package o;

/** A failed call of the app's API client (app.ApiClient). */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
