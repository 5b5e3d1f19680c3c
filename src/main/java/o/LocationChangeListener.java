/*
 * Binder interface that delivers one location update to a listener.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationChangeListener extends IInterface {
    void handleLocation(Location location) throws RemoteException;
}
