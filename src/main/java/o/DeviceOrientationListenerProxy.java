/*
 * Binder proxy tied to the remote device orientation listener interface descriptor, adding no
 * calls of its own.
 */
package o;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends RemoteInterfaceProxy implements RemoteOrientationListener {
    DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
