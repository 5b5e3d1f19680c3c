/*
 * Binder interface of three boolean setters, for my-location, traffic and indoor, each able to
 * throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ToggleCallback
         extends IInterface
{
    public abstract void setMyLocationEnabled(boolean enabled)
             throws RemoteException;

    public abstract void setTrafficEnabled(boolean enabled)
             throws RemoteException;

    public abstract void setIndoorEnabled(boolean enabled)
             throws RemoteException;
}
