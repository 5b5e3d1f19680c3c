/*
 * Declares a remote interface that builds a CameraUpdateHandle from a camera position, a center
 * point with zoom, or bounds with viewport size and padding; each call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraCallbacks extends IInterface {
    CameraUpdateHandle newCameraPosition(com.google.android.gms.maps.model.CameraPosition position) throws RemoteException;

    CameraUpdateHandle newLatLngZoom(com.google.android.gms.maps.model.LatLng latLng, float zoom) throws RemoteException;

    CameraUpdateHandle newLatLngBounds(com.google.android.gms.maps.model.LatLngBounds bounds, int width, int height, int padding) throws RemoteException;
}
