/*
 * Binder-backed contract whose four module calls take a wrapped context and a name and return an
 * int or a wrapped object; every call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.RemoteException;

public interface DynamiteLoaderV1 extends IInterface {
    int checkModuleVersion(IObjectWrapper context, String name, boolean flag) throws RemoteException;

    IObjectWrapper createModule(IObjectWrapper context, String name, int value) throws RemoteException;

    IObjectWrapper createModuleFallback(IObjectWrapper context, String name, int value) throws RemoteException;

    int getModuleVersion(IObjectWrapper context, String name, boolean flag) throws RemoteException;

    /**
     * The one call needing no context or name.
     */
    int getVersion() throws RemoteException;
}
