/*
 * Client side of the remote sign-in service. Each method writes its arguments into a request
 * parcel in a fixed order and sends it under its own transaction code. The remote end must read
 * the fields in that same order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.SignInCallbacks;

public final class SignInServiceProxy extends RemoteInterfaceProxy implements SignInService {
   SignInServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.signin.internal.ISignInService");
   }

   @Override
   public final void authorize(AuthContext context, SignInCallbacks callbacks) throws RemoteException {
      // A parcel obtained from the base class; its setup is done there before the arguments are
      // appended.
      Parcel parcel = this.obtainRequest();
      ParcelHelper.writeParcelable(parcel, context);
      ParcelHelper.writeParcelable(parcel, callbacks);
      // Transaction code 12 selects authorize on the remote side, while setAccountInfo uses 9 and
      // setSessionFlag uses 7.
      this.transact(12, parcel);
   }

   @Override
   public final void setAccountInfo(ScopeList scopes, int value, boolean flag) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      ParcelHelper.writeParcelable(parcel, scopes);
      parcel.writeInt(value);
      ParcelHelper.writeBoolean(parcel, flag);
      this.transact(9, parcel);
   }

   @Override
   public final void setSessionFlag(int value) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      parcel.writeInt(value);
      this.transact(7, parcel);
   }
}
