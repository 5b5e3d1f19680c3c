/*
 * Callback interface for the three moments of a load: when it starts, when it ends and when it is
 * cancelled.
 */
package o;

public interface LoadListener {
    void onLoadStart();

    void onLoadEnd();

    void onLoadCancel();
}
