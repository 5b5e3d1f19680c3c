/*
 * Listener with two onMessage forms: a detailed one carrying a request flag, and a plain text one.
 */
package o;

public interface MessageListener {
    void onMessage(String msgKey, String msgInfo, String msgAction, boolean isRequest);

    void onMessage(String message);
}
