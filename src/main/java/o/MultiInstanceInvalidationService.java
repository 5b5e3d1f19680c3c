package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

/**
 * Bound service with which clients register under a name; table invalidations sent by one
 * client are passed on to the other clients registered under the same name.
 */
public class MultiInstanceInvalidationService extends Service {
    /**
     * Ids start at 1, so 0 can mean that registration failed. This is only changed while holding
     * the callbacks lock.
     */
    int lastCallbackId = 0;

    // Map of client id and the client's name
    final HashMap<Integer, String> clientNames = new HashMap<>();

    // Callback list that contains all the registered callback.
    final RemoteCallbackList<parseAndDeliverNetworkError> callbacks =
            new RemoteCallbackList<parseAndDeliverNetworkError>() {

                @Override
                public void onCallbackDied(parseAndDeliverNetworkError callback, Object cookie) {
                    // The cookie is the Integer client id given at register, so a dead client's
                    // name is dropped here.
                    clientNames.remove((Integer) cookie);
                }
            };

    private final IMultiInstanceInvalidationService.Stub binder = new IMultiInstanceInvalidationService.Stub() {

        @Override
        public int register(parseAndDeliverNetworkError callback, String name) {
            // A null name gets no id and no callback entry.
            if (name == null) {
                return 0;
            }

            synchronized (callbacks) {
                int clientId = ++lastCallbackId;
                // If register returns false, the counter is stepped back so the id is not skipped.
                if (callbacks.register(callback, clientId)) {
                    clientNames.put(clientId, name);
                    return clientId;
                } else {
                    --lastCallbackId;
                    return 0;
                }
            }
        }

        @Override
        public void unregister(parseAndDeliverNetworkError callback, int clientId) {
            synchronized (callbacks) {
                callbacks.unregister(callback);
                clientNames.remove(clientId);
            }
        }

        @Override
        public void broadcast(int clientId, String[] tables) {
            synchronized (callbacks) {
                // A sender that is unknown or already unregistered sends nothing.
                String name = clientNames.get(clientId);
                if (name == null) {
                    return;
                }

                // Broadcast the invalidation of the specified tables to the other clients
                // registered under the same name, skipping the one that sent it.
                int count = callbacks.beginBroadcast();
                try {
                    for (int i = 0; i < count; i++) {
                        // The cookie is the target's client id, unboxed from the Integer stored at
                        // register.
                        int targetClientId = (int) callbacks.getBroadcastCookie(i);
                        String targetName = clientNames.get(targetClientId);
                        if (clientId == targetClientId || !name.equals(targetName)) {
                            continue;
                        }

                        try {
                            parseAndDeliverNetworkError callback = callbacks.getBroadcastItem(i);
                            callback.write(tables);
                        } catch (RemoteException e) {
                            // The RemoteCallbackList will take care of removing the dead object.
                        }
                    }
                } finally {
                    // Kept in finally because beginBroadcast cannot be called again until
                    // finishBroadcast runs.
                    callbacks.finishBroadcast();
                }
            }

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public MultiInstanceInvalidationService() {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
}
