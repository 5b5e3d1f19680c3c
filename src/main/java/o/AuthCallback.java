package o;

/**
 * What a screen hands to the app's request manager (built reflectively with the screen as its
 * Context and its callback): the answer of a request, or its error, each with the request's tag.
 */
public interface AuthCallback {
    <T> void onSuccess(T response, String tag);

    void onError(Object error, String tag);
}
