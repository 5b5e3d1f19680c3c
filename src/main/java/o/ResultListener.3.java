package o;

/**
 * Callback delivering a typed result with a status code and message.
 */
public interface ResultListener<T> {

    void onResult(T result, int code, String message);

}
