package o;

/**
 * A service call that the server refused or answered with an error; the message says why.
 */
public class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
