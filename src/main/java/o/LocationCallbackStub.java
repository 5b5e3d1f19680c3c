/*
 * Binder-side base for callbacks under the ILocationCallback descriptor given to the superclass.
 * asInterface turns a binder into a parseMethodAnnotations. read decodes incoming transactions by
 * code and hands each object it builds to write.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends SpdyConnection$5 implements parseMethodAnnotations {
    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static parseMethodAnnotations asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface yields an object only when the binder lives in this process. A
        // callback in the same process is then used directly, without a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android" +
                                                                             ".gms.location.ILocationCallback");
        if (queryLocalInterface instanceof parseMethodAnnotations) {
            return (parseMethodAnnotations) queryLocalInterface;
        }
        // A binder from another process, or one with no matching local interface, is wrapped in a
        // new parseParameters.
        return new parseParameters(iBinder);
    }

    // Transaction 1 carries a LocationResult, transaction 2 a LocationAvailability.
    @Override
    public final boolean read(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes other than 1 and 2 return false without touching data; either handled code returns
        // true.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            write(getResponseHeaders.IconCompatParcelizer(data, LocationAvailability.CREATOR));
        } else {
            write(getResponseHeaders.IconCompatParcelizer(data, LocationResult.CREATOR));
        }
        return true;
    }
}
