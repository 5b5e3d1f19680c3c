package o;

/**
 * Callback delivering a typed result with a status code and message.
 */
public interface StatusResultListener<T> {

    void onResult(T result, int code, String message);

}
