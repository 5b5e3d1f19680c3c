/*
 * Binder interface for a remote session. Callers read its token, name and integer state, register
 * a callback session, push a SessionConfig, send string messages and disconnect; each call may
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteSession extends IInterface {
    String getToken() throws RemoteException;

    boolean registerCallback(RemoteSession remoteSessionCallback) throws RemoteException;

    int getState() throws RemoteException;

    void setConfig(SessionConfig config) throws RemoteException;

    void disconnect() throws RemoteException;

    void sendMessage(String message) throws RemoteException;

    String getName() throws RemoteException;
}
