/*
 * Base Binder that attaches itself as the local implementation for the given interface descriptor
 * and routes incoming transactions to dispatch. Codes above LAST_CALL_TRANSACTION go to Binder's
 * own handling first. User codes have the caller's interface token checked and then reach
 * dispatch. Here dispatch handles nothing and returns false, so subclasses override it to serve
 * calls.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String descriptor)
    {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean handled;
        // A system code that the superclass handles returns true without reaching dispatch; an
        // unhandled one still falls through to dispatch.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the Parcel's interface token differs
            // from this stub's descriptor, so a mismatched call never reaches dispatch.
            data.enforceInterface(this.getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return this.dispatch(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean dispatch(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
