package o;

/** A failed call of the app's API client (app.ApiClient). */
public class ResponseFormatException extends Exception {
    public ResponseFormatException(String message) {
        super(message);
    }
}
