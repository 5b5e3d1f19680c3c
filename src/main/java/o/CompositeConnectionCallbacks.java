/*
 * Applies connection events to a CompositeConnection while holding its lock for the whole callback
 * body, so they never interleave with other code that takes that lock. On failure or on connect,
 * it records the primary status (SUCCESS when connected, along with the bundle) and calls
 * updateState. A suspension is forwarded to getPrimary's callbacks while the secondary is
 * connected; otherwise the connection handles it.
 */
package o;

import android.os.Bundle;

final class CompositeConnectionCallbacks implements ConnectionCallbacks {
    private final CompositeConnection connection;

    CompositeConnectionCallbacks(final CompositeConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onConnectionFailed(final ConnectionStatus status) {
        // The unlock in finally runs even if updateState throws, so the lock is never left held.
        this.connection.lock.lock();
        try {
            CompositeConnection.setPrimaryStatus(this.connection, status);
            this.connection.updateState();
        }
        finally {
            this.connection.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(final int cause, final boolean lost) {
        this.connection.lock.lock();
        try {
            // With the secondary connected, a first suspension is forwarded and sets the flag; the
            // next suspension finds the flag set, clears it and falls through to onSuspended.
            if (!this.connection.suspensionForwarded && this.connection.secondary != null && this.connection.secondary.isConnected()) {
                this.connection.suspensionForwarded = true;
                CompositeConnection.getPrimary(this.connection).onConnectionSuspended(cause);
                return;
            }
            this.connection.suspensionForwarded = false;
            this.connection.onSuspended(cause, lost);
        }
        finally {
            this.connection.lock.unlock();
        }
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        this.connection.lock.lock();
        try {
            CompositeConnection.setConnectionBundle(this.connection, bundle);
            CompositeConnection.setPrimaryStatus(this.connection, ConnectionStatus.SUCCESS);
            this.connection.updateState();
        }
        finally {
            this.connection.lock.unlock();
        }
    }
}
