package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the loader. checkModuleVersion and getModuleVersion take the same arguments,
 * and so do the two create calls.
 */
public interface DynamiteLoaderV1 extends IInterface {
    int checkModuleVersion(RemoteObject context, String name, boolean flag) throws RemoteException;

    RemoteObject createModule(RemoteObject context, String name, int value) throws RemoteException;

    RemoteObject createModuleFallback(RemoteObject context, String name, int value) throws RemoteException;

    int getModuleVersion(RemoteObject context, String name, boolean flag) throws RemoteException;

    int getVersion() throws RemoteException;
}
