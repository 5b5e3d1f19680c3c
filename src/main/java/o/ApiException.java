package o;

/**
 * A failed call to the app's backend: the message says what went wrong, and the response holds the
 * server's answer as text, or null when none arrived.
 */
public class ApiException extends RuntimeException {
    private final String response;

    public ApiException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
