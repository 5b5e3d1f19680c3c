/*
 * Callback pair that reports either a tagged result or a tagged error.
 */
package o;

public interface ErrorCallback {
    <T> void onResult(T result, String tag);

    void onError(java.lang.Object error, String tag);
}
