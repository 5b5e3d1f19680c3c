/*
 * Binder stub that turns incoming transactions into onMarkerClick calls.
 */
package o;

import android.os.Parcel;

public abstract class OnMarkerClickListenerStub extends ServiceStub implements OnMarkerClickListener {

  public OnMarkerClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }

  @Override
  public final boolean dispatch(int code, Parcel parcel, Parcel parcel2, int flags) {
    // Only transaction code 1 is handled; other codes return false.
    if (code != 1) {
      return false;
    }
    boolean handled = onMarkerClick(MarkerDelegates.asInterface(parcel.readStrongBinder()));
    // The reply carries a no-exception header before the boolean result.
    parcel2.writeNoException();
    ParcelHelper.writeBoolean(parcel2, handled);
    return true;
  }
}
