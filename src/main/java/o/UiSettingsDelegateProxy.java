/*
 * Client side of the remote maps UI-settings delegate. Each setter sends one boolean under its own
 * transaction code: 4, 5 or 8.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsDelegateProxy extends RemoteInterfaceProxy implements ToggleCallback {
   UiSettingsDelegateProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
   }

   @Override
   public final void setFirstOption(boolean enabled) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      // The boolean is written with the maps parcel helper, so it must match the form the remote
      // side expects to read.
      MapsParcelHelper.writeBoolean(parcel, enabled);
      this.transact(4, parcel);
   }

   @Override
   public final void setSecondOption(boolean enabled) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      MapsParcelHelper.writeBoolean(parcel, enabled);
      this.transact(5, parcel);
   }

   @Override
   public final void setThirdOption(boolean enabled) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      MapsParcelHelper.writeBoolean(parcel, enabled);
      this.transact(8, parcel);
   }
}
