/*
 * Relays connection events to a ConnectionCoordinator and holds the coordinator's lock whenever it
 * touches the coordinator's fields. Failures and connects both record a ConnectionResult and call
 * update(). Suspensions switch between two targets using the suspendPending flag.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class CoordinatorConnectionListener implements ConnectionListener {
    private final ConnectionCoordinator validate;

    CoordinatorConnectionListener(ConnectionCoordinator coordinator) {
        super();
        this.validate = coordinator;
    }

    @Override
    public final void onFailed(ConnectionResult outcome) {
        this.validate.lock.lock();
        try {
            this.validate.connectionResult = outcome;
            this.validate.update();
        }
        catch(Throwable error) {
            // Unlocks before rethrowing so that a failing update() does not leave the lock held;
            // on the normal path the unlock after the try releases it instead.
            this.validate.lock.unlock();
            throw error;
        }

        this.validate.lock.unlock();
    }

    @Override
    public final void onSuspended(int cause, boolean flag) {
        this.validate.lock.lock();
        try {
            // A second notification clears the pending state and is forwarded with its flag.
            if(this.validate.suspendPending) {
                this.validate.suspendPending = false;
                this.validate.write(cause, flag);
                return;
            }

            // On the first notification the state is marked pending and only the cause goes to the
            // callbacks from callbacksOf; the flag is not forwarded.
            this.validate.suspendPending = true;
            ConnectionCoordinator.callbacksOf(this.validate).write(cause);
        }
        finally {
            this.validate.lock.unlock();
        }
    }

    @Override
    public final void write(Bundle bundle) {
        this.validate.lock.lock();
        try {
            // A connect reported here counts as success, whatever the bundle holds.
            this.validate.connectionResult = ConnectionResult.RESULT_SUCCESS;
            this.validate.update();
        }
        catch(Throwable error) {
            this.validate.lock.unlock();
            throw error;
        }

        this.validate.lock.unlock();
    }
}
