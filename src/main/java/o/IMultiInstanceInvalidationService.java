/*
 * Defines a binder interface with three calls, register, unregister and broadcast, plus the Stub
 * and Proxy that carry them between processes. A caller wraps an IBinder with asInterface and gets
 * the local object when one is attached under the descriptor, otherwise a Proxy. The Proxy writes
 * the interface token and the arguments into a Parcel and transacts with a fixed code. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments in the same order and
 * calls the matching method. Register and unregister wait for a reply that can carry an exception,
 * while broadcast is sent one-way.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
  int register(parseAndDeliverNetworkError callback, String name) throws RemoteException;

  void unregister(parseAndDeliverNetworkError callback, int clientId) throws RemoteException;

  void broadcast(int clientId, String[] tables) throws RemoteException;

  abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
    private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    // Transaction codes shared by Stub and Proxy.
    static final int TRANSACTION_register = 1;
    static final int TRANSACTION_unregister = 2;
    static final int TRANSACTION_broadcast = 3;

    public static IMultiInstanceInvalidationService asInterface(IBinder obj) {
      // A null binder yields null rather than a Proxy, so callers must check the result.
      if (obj == null) {
        return null;
      }
      // queryLocalInterface finds the object attached in the Stub constructor when the binder
      // belongs to this process, so same-process callers skip parceling.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin != null && iin instanceof IMultiInstanceInvalidationService) {
        return (IMultiInstanceInvalidationService) iin;
      }
      return new Stub.Proxy(obj);
    }

    public Stub() {
      // Attaching under DESCRIPTOR is what lets asInterface find this object locally, and it is
      // the token that enforceInterface checks against.
      this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        // INTERFACE_TRANSACTION is the framework's descriptor query, and answering with DESCRIPTOR
        // lets callers check which interface the binder implements.
        case INTERFACE_TRANSACTION:
            reply.writeString(DESCRIPTOR);
            return true;
        case TRANSACTION_register:
            // enforceInterface throws if the token written by the Proxy differs, so a call meant
            // for another interface is rejected before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            // Arguments are read in the order the Proxy wrote them, binder first and then the
            // name; a different order on either side would misread the parcel.
            int _result = this.register(parseAndDeliverNetworkError.read.write(data.readStrongBinder()), data.readString());
            // writeNoException must come before the result because Proxy.register calls
            // readException before readInt.
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
        case TRANSACTION_unregister:
            data.enforceInterface(DESCRIPTOR);
            this.unregister(parseAndDeliverNetworkError.read.write(data.readStrongBinder()), data.readInt());
            reply.writeNoException();
            return true;
        case TRANSACTION_broadcast:
            data.enforceInterface(DESCRIPTOR);
            // No reply is written because the Proxy sends this call with FLAG_ONEWAY and passes no
            // reply parcel.
            this.broadcast(data.readInt(), data.createStringArray());
            return true;
        default:
            // Codes this interface does not define go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    static class Proxy implements IMultiInstanceInvalidationService {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public int register(parseAndDeliverNetworkError callback, String name) throws RemoteException {
        Parcel _data = Parcel.obtain(), _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback is written as a null binder instead of failing on asBinder.
          _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
          _data.writeString(name);
          remote.transact(TRANSACTION_register, _data, _reply, 0);
          // readException rethrows an exception that the remote side reported, so the int is read
          // only after a successful call.
          _reply.readException();
          return _reply.readInt();
        } finally {
          // Both parcels are obtained from a pool and handed back in finally, even when transact
          // or readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void unregister(parseAndDeliverNetworkError callback, int clientId) throws RemoteException {
        Parcel _data = Parcel.obtain(), _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
          _data.writeInt(clientId);
          remote.transact(TRANSACTION_unregister, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      @Override
      public void broadcast(int clientId, String[] tables) throws RemoteException {
        // One-way call, so no reply parcel is needed.
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(clientId);
          _data.writeStringArray(tables);
          // FLAG_ONEWAY makes transact return without waiting for the remote side, so its
          // exceptions never reach this caller.
          remote.transact(TRANSACTION_broadcast, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }
}
