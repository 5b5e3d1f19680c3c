/*
 * Binds to one service and passes its connection callbacks on to every ServiceConnection
 * registered in a set. bind records state 3 and asks transport.read to bind. On success it posts a
 * delayed message with what 1, carrying receiver, to transport.RemoteActionCompatParcelizer. The
 * connect and disconnect callbacks remove that message, forward the event and set state to 1 or 2,
 * holding a lock on transport.MediaBrowserCompat$CustomActionResultReceiver. unbind removes the
 * message, releases the binding and returns to state 2.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

final class ServiceBinding implements ServiceConnection {
    private boolean bound;
    private final Set<ServiceConnection> connections;
    private int state;
    private final SpdyTransport transport;
    private final OkHeaders.CustomActionResultReceiver receiver;
    private IBinder binder;
    private ComponentName connectedName;

    public ServiceBinding(SpdyTransport extraMessagePacker, OkHeaders.CustomActionResultReceiver connectionStatus) {
        this.transport = extraMessagePacker;
        receiver = connectionStatus;
        connections = new HashSet<>();
        // A new binding starts in state 2, the same value set after a disconnect, a refused bind
        // and unbind.
        state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (transport.MediaBrowserCompat$CustomActionResultReceiver) {
            transport.RemoteActionCompatParcelizer.removeMessages(1, receiver);
            binder = service;
            connectedName = name;
            for (ServiceConnection connection : connections) {
                connection.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (transport.MediaBrowserCompat$CustomActionResultReceiver) {
            transport.RemoteActionCompatParcelizer.removeMessages(1, receiver);
            binder = null;
            // The component name is kept after a disconnect while the binder is cleared, so
            // getComponentName can still report which service dropped.
            connectedName = name;
            for (ServiceConnection connection : connections) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }

    public final void bind(String tag) {
        state = 3;
        bound = transport.read.bindService(transport.write, tag, receiver.write(transport.write), this, receiver.MediaBrowserCompat$CustomActionResultReceiver());
        if (bound) {
            Message msg = transport.RemoteActionCompatParcelizer.obtainMessage(1, receiver);
            transport.RemoteActionCompatParcelizer.sendMessageDelayed(msg, SpdyTransport.MediaBrowserCompat$CustomActionResultReceiver(transport));
        } else {
            state = 2;
            try {
                // A refused bind is still unbound to release any registration, and an
                // IllegalArgumentException from that call is ignored.
                transport.read.unbindService(transport.write, this);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public final void unbind(String tag) {
        transport.RemoteActionCompatParcelizer.removeMessages(1, receiver);
        transport.read.unbindService(transport.write, this);
        bound = false;
        state = 2;
    }

    public final void addConnection(ServiceConnection connection, String tag) {
        ConnectionTracker tracker = transport.read;
        Context context = transport.write;
        receiver.write(transport.write);
        // Because connections is a set, a connection added twice is stored once, and a single
        // removeConnection call drops it.
        connections.add(connection);
    }

    public final void removeConnection(ServiceConnection connection, String tag) {
        ConnectionTracker tracker = transport.read;
        Context context = transport.write;
        connections.remove(connection);
    }

    public final boolean isBound() {
        return bound;
    }

    public final int getState() {
        return state;
    }

    public final boolean hasConnection(ServiceConnection connection) {
        return connections.contains(connection);
    }

    public final boolean isConnectionsEmpty() {
        return connections.isEmpty();
    }

    public final IBinder getBinder() {
        return binder;
    }

    public final ComponentName getComponentName() {
        return connectedName;
    }
}
