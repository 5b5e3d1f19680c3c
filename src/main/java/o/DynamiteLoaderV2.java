package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; both calls take the same four arguments in the same order.
 */
public interface DynamiteLoaderV2 extends IInterface {
    RemoteObject loadModule(RemoteObject first, String name, int value, RemoteObject second) throws RemoteException;

    RemoteObject loadModuleLegacy(RemoteObject first, String name, int value, RemoteObject second) throws RemoteException;
}
