/*
 * Client-side proxy that forwards location callbacks across a binder: each method writes its
 * argument into a request parcel and sends it under its own transaction code.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackProxy extends RemoteInterfaceProxy implements RemoteLocationCallback {
    LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeParcelable(parcel, locationAvailability);
        // Code 2 carries availability and code 1 carries a result, so the receiving stub must
        // dispatch on the same codes.
        transact(2, parcel);
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeParcelable(parcel, locationResult);
        transact(1, parcel);
    }
}
