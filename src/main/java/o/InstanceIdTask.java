/*
 * Fetches the app instance id from the measurement service while holding the shared
 * AtomicReference's monitor, and stores it there. A non-null id is also saved to the identity
 * store and preferences.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class InstanceIdTask implements Runnable {
    private final MeasurementServiceClient owner;
    private final AtomicReference instanceIdHolder;
    private final AppMetadata listener;

    InstanceIdTask(MeasurementServiceClient client, AtomicReference ref, AppMetadata mode) {
        this.owner = client;
        this.instanceIdHolder = ref;
        this.listener = mode;
    }

    @Override
    public final void run() {
        // notify needs this monitor to be held. Calling it in finally wakes a thread waiting on
        // the holder even when the service is missing or the call throws.
        synchronized (this.instanceIdHolder) {
            try {
                MeasurementService instance = MeasurementServiceClient.accessService(this.owner);
                if (instance == null) {
                    this.owner.getLogger().error().log("Failed to get app instance id");
                    return;
                }
                this.instanceIdHolder.set(instance.getAppInstanceId(this.listener));
                String str = (String) this.instanceIdHolder.get();
                if (str != null) {
                    this.owner.getIdentityStore().setAppInstanceId(str);
                    this.owner.getPreferences().appInstanceId.set(str);
                }
                // Reached for a null id too. Only the null-service and RemoteException paths skip
                // it.
                this.owner.onServiceCallCompleted();
            } catch (RemoteException e) {
                this.owner.getLogger().error().log("Failed to get app instance id", e);
            } finally {
                this.instanceIdHolder.notify();
            }
        }
    }
}
