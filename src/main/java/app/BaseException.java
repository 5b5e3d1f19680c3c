package app;

/** Base of the app's checked exceptions (RefreshTokenException: a token refresh that failed). */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
