/*
 * Receives the location updates requested in onConnected and, for each result, passes the latest
 * fix to the manager's onLocationChanged, stores it as lastLocation and calls getPendingIntent.
 */
package o;

import com.google.android.gms.location.LocationCallback;

class LocationUpdateListener extends LocationCallback {
    final ConnectionCallbacks callbacks;

    LocationUpdateListener(ConnectionCallbacks connectionCallbacks) {
        this.callbacks = connectionCallbacks;
    }

    @Override
    public void onLocationResult(com.google.android.gms.location.LocationResult locationResult) {
        this.callbacks.owner.onLocationChanged(locationResult.getLastLocation());
        this.callbacks.owner.lastLocation = locationResult.getLastLocation();
        this.callbacks.owner.getPendingIntent();
    }
}
