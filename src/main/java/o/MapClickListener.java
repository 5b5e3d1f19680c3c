/*
 * Binder interface with a single callback method that takes a map LatLng.
 */
package o;

import android.os.IInterface;

public abstract interface MapClickListener
         extends IInterface
{
    public abstract void onMapClick(com.google.android.gms.maps.model.LatLng latLng);
}
