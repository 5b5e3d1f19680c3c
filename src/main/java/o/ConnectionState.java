/*
 * Declares three boolean queries for a connection's connected, closed and ready status.
 */
package o;

public abstract interface ConnectionState
{


  public abstract boolean isConnected();


  public abstract boolean isClosed();


  public abstract boolean isReady();
}
