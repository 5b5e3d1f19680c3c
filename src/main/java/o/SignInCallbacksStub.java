/*
 * Binder stub that receives sign-in callbacks from another process. It decodes each incoming
 * transaction by its code and calls the matching callback method with the objects read from the
 * parcel.
 */
package o;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import app.SignInCallbacks;

public abstract class SignInCallbacksStub extends ServiceStub implements SignInCallbacks {
   public SignInCallbacksStub() {
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   @Override
   public boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
      // Codes 3, 4, 6, 7 and 8 each read their arguments in a fixed order and call one callback.
      // Code 5 and any unknown code return false, which marks the transaction as not handled.
      switch(code) {
      case 3:
         this.onResolveAccount(ParcelHelper.readParcelable(data, ResolveAccountResponse.CREATOR), ParcelHelper.readParcelable(data, CheckServerAuthResult.CREATOR));
         break;
      case 4:
         this.onSignOut(ParcelHelper.readParcelable(data, Status.CREATOR));
         break;
      case 5:
      default:
         return false;
      case 6:
         this.onRevoke(ParcelHelper.readParcelable(data, Status.CREATOR));
         break;
      case 7:
         this.onSignInResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR));
         break;
      case 8:
         this.onSave(ParcelHelper.readParcelable(data, SaveResponse.CREATOR));
      }

      // Only handled codes reach here, so the caller is told that no exception occurred.
      reply.writeNoException();
      return true;
   }
}
