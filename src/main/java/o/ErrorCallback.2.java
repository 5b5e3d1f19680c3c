/*
 * Callback with one method, onError, that receives an Exception instance.
 */
package o;

public interface ErrorCallback {
    void onError(Exception exc);
}
