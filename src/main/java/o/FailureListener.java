/*
 * Callback that receives the exception when an operation fails.
 */
package o;

public interface FailureListener {
    void onFailure(Exception exception);
}
