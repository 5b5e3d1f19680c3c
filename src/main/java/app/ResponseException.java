package app;

/** A request whose answer the server refused (ApiClient). */
public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }
}
