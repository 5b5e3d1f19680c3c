/*
 * Receiving side of the location listener binder interface: subclasses implement handleLocation,
 * and dispatch calls it for incoming transactions.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub extends ServiceStub implements LocationChangeListener {
    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static LocationChangeListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process binder returns its own local object, which avoids a parcel round trip; a
        // remote binder is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (queryLocalInterface instanceof LocationChangeListener) {
            return (LocationChangeListener) queryLocalInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatch(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 carries a location; any other code returns false to report it as
        // unhandled.
        if (i != 1) {
            return false;
        }
        handleLocation(ParcelHelper.readParcelable(parcel, Location.CREATOR));
        return true;
    }
}
