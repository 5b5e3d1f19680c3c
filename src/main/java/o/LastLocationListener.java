/*
 * Receives the result of the fused provider's last-location task and stores it as the manager's
 * lastLocation; it runs after onConnected has read that field, so only later readers see it.
 */
package o;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

class LastLocationListener implements OnSuccessListener {
    final ConnectionCallbacks callbacks;

    LastLocationListener(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public void onSuccess(Object result) {
        handleLocation((Location) result);
    }

    public void handleLocation(Location location) {
        this.callbacks.owner.lastLocation = location;
    }
}
