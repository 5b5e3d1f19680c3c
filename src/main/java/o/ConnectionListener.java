/*
 * Callback interface whose single method takes a ConnectionEvent.
 */
package o;

public interface ConnectionListener {
    void onConnection(ConnectionEvent event);
}
