/*
 * Binder stub for the Maps IOnMapClickListener interface. The descriptor goes to the base class,
 * and dispatch turns an incoming click transaction into an onMapClick call, which subclasses
 * implement.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class OnMapClickListenerStub extends ServiceStub implements MapClickCallback {
    public OnMapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    // Transaction 1 delivers the clicked LatLng
    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            // Unknown transaction codes are declined by returning false.
            return false;
        }
        onMapClick(ParcelReader.createParcelable(data, LatLng.CREATOR));
        // Written only after onMapClick returns, so an exception from it escapes before the reply
        // is marked clean.
        reply.writeNoException();
        return true;
    }
}
