package o;

/** A failed call of the app's API client (app.ApiClient). */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
