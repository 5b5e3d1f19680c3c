/*
 * Client side of the Binder interface with descriptor
 * com.google.android.gms.dynamite.IDynamiteLoader. Each method takes a request parcel from
 * obtainRequest and writes its arguments in a fixed order. It sends the parcel with
 * transactForResult under a fixed transaction code, reads one result from the reply and recycles
 * the reply. The write order and the codes 2 to 6 must match what the remote side reads; a
 * reordered write or a changed code makes the remote read wrong data or run a different call.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteInterfaceProxy implements DynamiteLoader
{
    DynamiteLoaderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
    
    @Override
    public final Wrapper createModuleContext(final Wrapper wrapper, final String s, final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainRequest();
        ParcelWriter.writeWrapper(obtainParcel, wrapper);
        obtainParcel.writeString(s);
        obtainParcel.writeInt(n);
        // The reply is recycled only after its binder has been read, because a recycled parcel's
        // contents can no longer be used.
        final Parcel transact = this.transactForResult(2, obtainParcel);
        final Wrapper asInterface = Wrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
    
    @Override
    public final int getModuleVersion(final Wrapper wrapper, final String s, final boolean b) throws RemoteException {
        final Parcel obtainParcel = this.obtainRequest();
        ParcelWriter.writeWrapper(obtainParcel, wrapper);
        obtainParcel.writeString(s);
        // The boolean is encoded by ParcelWriter.writeBoolean rather than by a Parcel method, so
        // the remote must decode it the way that helper writes it.
        ParcelWriter.writeBoolean(obtainParcel, b);
        final Parcel transact = this.transactForResult(3, obtainParcel);
        final int int1 = transact.readInt();
        transact.recycle();
        return int1;
    }
    
    @Override
    public final Wrapper createModuleContextLocal(final Wrapper wrapper, final String s, final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainRequest();
        ParcelWriter.writeWrapper(obtainParcel, wrapper);
        obtainParcel.writeString(s);
        obtainParcel.writeInt(n);
        final Parcel transact = this.transactForResult(4, obtainParcel);
        final Wrapper asInterface = Wrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
    
    @Override
    public final int getModuleVersionLocal(final Wrapper wrapper, final String s, final boolean b) throws RemoteException {
        final Parcel obtainParcel = this.obtainRequest();
        ParcelWriter.writeWrapper(obtainParcel, wrapper);
        obtainParcel.writeString(s);
        ParcelWriter.writeBoolean(obtainParcel, b);
        final Parcel transact = this.transactForResult(5, obtainParcel);
        final int int1 = transact.readInt();
        transact.recycle();
        return int1;
    }
    
    @Override
    public final int getVersion() throws RemoteException {
        // There are no arguments, so the request goes out holding only what obtainRequest put in
        // it.
        final Parcel transact = this.transactForResult(6, this.obtainRequest());
        final int int1 = transact.readInt();
        transact.recycle();
        return int1;
    }
}
