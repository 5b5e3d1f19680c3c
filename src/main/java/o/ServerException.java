package o;

/** A failed call of the app's account backend (AccountService). */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
