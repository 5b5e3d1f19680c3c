/*
 * Binder interface for driving a map view from outside: lifecycle steps (create, inflate, create
 * view, start, resume, pause, stop, save state, low memory, destroy, finish) plus asynchronous map
 * retrieval. Platform objects such as the inflater, container, activity and returned view cross as
 * IObjectWrapper instead of their own types. Every method can raise RemoteException, so each call
 * site must handle a failed remote call.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.lang.reflect.InvocationTargetException;

public abstract interface MapDelegate
         extends IInterface
{
    /**
     * The returned wrapper holds the created view; callers must unwrap it before using it as a
     * view.
     */
    public abstract IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
             throws RemoteException;

    /**
     * Unlike the other lifecycle methods, this one also declares reflective exceptions, so callers
     * must catch ClassNotFoundException, IllegalAccessException, NoSuchMethodException and
     * InvocationTargetException as well.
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

    public abstract void onInflate(IObjectWrapper activity, com.google.android.gms.maps.GoogleMapOptions options, Bundle savedInstanceState)
             throws RemoteException;

    /**
     * Registers a map-ready callback across the binder.
     */
    public abstract void getMapAsync(OnMapReadyCallback callback)
             throws RemoteException;
}
