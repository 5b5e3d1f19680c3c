/*
 * Undoes a listener registration on a client connection. run removes the registration stored under
 * the key from the connection's registry, has its unregister method act on the client, then clears
 * the register method's listener. isReady and getRequiredCapabilities read the same entry without
 * removing it, so after run they find nothing.
 */
package app;

import android.os.RemoteException;

public final class UnregisterListenerCall
        extends ApiCall<Boolean> {
    private final ListenerRegistry.Key<?> key;

    public UnregisterListenerCall(ListenerRegistry.Key<?> listenerKey, ResultHolder<Boolean> resultHolder) {
        super(4, resultHolder);
        this.key = listenerKey;
    }

    // Drops the registration for the key and unregisters it; reports false when nothing was registered.
    @Override
    public final void run(ClientManager.Connection<?> connection) throws RemoteException {
        ListenerRegistration registration = connection.registrations().remove(this.key);
        if (registration != null) {
            // The result holder goes to the unregister method, which is left to set the result in
            // this branch.
            registration.unregisterMethod.unregister(connection.getClient(), this.resultHolder);
            registration.registerMethod.clearListener();
            return;
        }
        this.resultHolder.setResult(false);
    }

    @Override
    public final void track(CallTracker callTracker, boolean flag) {
    }

    @Override
    public final Capability[] getRequiredCapabilities(ClientManager.Connection<?> connection) {
        ListenerRegistration registration;
        // An unknown key yields null rather than an empty array.
        if ((registration = connection.registrations().get(this.key)) == null) {
            return null;
        }
        return registration.registerMethod.getRequiredCapabilities();
    }

    @Override
    public final boolean isReady(ClientManager.Connection<?> connection) {
        ListenerRegistration registration;
        // A missing key counts as not ready rather than failing.
        if ((registration = connection.registrations().get(this.key)) != null && registration.registerMethod.isReady()) {
            return true;
        }
        return false;
    }
}
