/*
 * Listener with argument-free success and failure notifications.
 */
package o;

public interface Callback {
    void onSuccess();

    void onFailure();
}
