/*
 * Binder proxy bound to the Street View panorama delegate interface descriptor; it adds no methods
 * of its own.
 */
package o;

import android.os.IBinder;

public final class StreetViewPanoramaProxy extends RemoteInterfaceProxy implements EmptyCallback {
    StreetViewPanoramaProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
