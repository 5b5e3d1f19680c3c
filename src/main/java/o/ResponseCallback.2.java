/*
 * Request outcome callback typed by RESULT: cancel, success with result, or error.
 */
package o;

public interface ResponseCallback<RESULT> {
    void onCancel();

    void onSuccess(RESULT result);

    void onError(ResponseError error);
}
