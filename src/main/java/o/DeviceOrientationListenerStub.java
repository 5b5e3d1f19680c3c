package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class DeviceOrientationListenerStub extends ServiceStub
        implements DeviceOrientationListener {

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    /**
     * Devuelve la interfaz local del binder o, si no existe, un proxy hacia el binder remoto.
     *
     * @param iBinder binder recibido
     * @return interfaz local, proxy o null si el binder es null
     */
    public static DeviceOrientationListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process binder returns its own object directly; any other binder gets a proxy that
        // forwards calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (queryLocalInterface instanceof DeviceOrientationListener) {
            return (DeviceOrientationListener) queryLocalInterface;
        }
        return new DeviceOrientationListenerProxy(iBinder);
    }

    /**
     * No admite ninguna transaccion.
     */
    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply, int flags) {
        // Every transaction code throws NoSuchMethodError, so this stub never handles an incoming
        // call.
        throw new NoSuchMethodError();
    }
}
