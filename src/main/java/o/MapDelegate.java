package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;

/**
 * Binder interface that forwards a map view's lifecycle calls. Every call can fail with
 * RemoteException.
 */
public abstract interface MapDelegate
         extends IInterface
{
    public abstract createOkRequest onCreateView(createOkRequest inflater, createOkRequest container, Bundle savedInstanceState)
             throws RemoteException;

    /**
     * Unlike the other calls, onCreate also declares reflection exceptions, which callers must
     * handle.
     */
    public abstract void onCreate(Bundle savedInstanceState)
             throws RemoteException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void onDestroy()
             throws RemoteException;

    public abstract void onLowMemory()
             throws RemoteException;

    public abstract void onPause()
             throws RemoteException;

    public abstract void onResume()
             throws RemoteException;

    public abstract void onSaveInstanceState(Bundle outState)
             throws RemoteException;

    public abstract void onStart()
             throws RemoteException;

    public abstract void onStop()
             throws RemoteException;

    public abstract void onFinish()
             throws RemoteException;

    /**
     * GoogleMapOptions is passed through together with the saved state.
     */
    public abstract void onInflate(createOkRequest activity, com.google.android.gms.maps.GoogleMapOptions options, Bundle savedInstanceState)
             throws RemoteException;

    /**
     * Registers a getSupertype callback across the binder.
     */
    public abstract void getMapAsync(getSupertype callback)
             throws RemoteException;
}
