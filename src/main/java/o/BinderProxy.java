/*
 * Wraps a Binder with its interface descriptor so callers can build request parcels and send
 * synchronous transactions. A request comes from obtainRequest, which writes the descriptor token
 * first. The caller then writes its arguments and passes the parcel to transactForResult or
 * transact, and both of those recycle the request in their finally block.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

class RemoteInterfaceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    public RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Returns the reply still open, so the caller must read it and then recycle it. On a
     * RuntimeException the reply is recycled before the exception is rethrown.
     */
    public final Parcel transactForResult(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * For calls with no result: readException still rethrows an exception the remote side
     * reported, and both parcels are recycled.
     */
    public final void transact(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

}
