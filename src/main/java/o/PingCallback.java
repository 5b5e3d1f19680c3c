/*
 * Binder interface with one callback that takes a PingMessage and may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface PingCallback extends IInterface {
    void onPing(PingMessage message) throws RemoteException;
}
