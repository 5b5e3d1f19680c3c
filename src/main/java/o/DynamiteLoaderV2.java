/*
 * Binder-backed contract with two calls of identical shape: two wrapped objects around a name and
 * an int, returning a wrapped object.
 */
package o;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.RemoteException;

public interface DynamiteLoaderV2 extends IInterface {
    IObjectWrapper loadModule(IObjectWrapper first, String name, int value, IObjectWrapper second) throws RemoteException;

    IObjectWrapper loadModuleLegacy(IObjectWrapper first, String name, int value, IObjectWrapper second) throws RemoteException;
}
