/*
 * Client-side Binder proxy that marshals each call into a request parcel, sends it under a
 * transaction code and unwraps the returned binder as an IObjectWrapper. Both methods write the
 * same arguments in the same order and differ only in the code sent.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends RemoteInterfaceProxy implements DynamiteLoaderV2 {
    DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper loadModule(IObjectWrapper first, String name, int value, IObjectWrapper second) throws RemoteException {
        Parcel data = obtainRequest();
        // Parcels are read sequentially, so this write order (first wrapper, name, int, second
        // wrapper) must match the order the remote side reads.
        ParcelHelper.writeStrongInterface(data, first);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeStrongInterface(data, second);
        // transaction code 2 on the remote loader
        Parcel reply = transactForResult(2, data);
        // The binder is read before recycle, since a recycled parcel's contents can no longer be
        // relied on.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper loadModuleLegacy(IObjectWrapper first, String name, int value, IObjectWrapper second) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeStrongInterface(data, first);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeStrongInterface(data, second);
        // transaction code 3 on the remote loader
        Parcel reply = transactForResult(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
