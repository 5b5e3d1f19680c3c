/*
 * Receives binder transactions and routes them to the abstract getInfoWindow or getInfoContents,
 * which subclasses implement. For each call, dispatch reads a binder argument from the incoming
 * parcel, calls the matching method, then writes a no-exception header and the result to the reply
 * parcel.
 */
package o;

import android.os.Parcel;

/**
 * Binder stub that dispatches incoming calls to an info window adapter.
 */
public abstract class InfoWindowAdapterStub extends ServiceStub implements InfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean dispatch(int transactionCode, Parcel in, Parcel out, int flag) {
        InfoWindowData result;
        switch (transactionCode) {
            case 1:
                result = getInfoWindow(BinderCaster.asInterface(in.readStrongBinder()));
                out.writeNoException();
                ParcelWriter.writeResult(out, result);
                return true;
            case 2:
                result = getInfoContents(BinderCaster.asInterface(in.readStrongBinder()));
                out.writeNoException();
                ParcelWriter.writeResult(out, result);
                return true;
        }
        // Any code other than 1 or 2 returns false without reading or writing either parcel.
        return false;
    }
}
