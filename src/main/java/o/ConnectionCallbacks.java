package o;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Handles client connection by registering the built fences with the shared pending intent.
 */
class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final GeofenceManager owner;

    ConnectionCallbacks(GeofenceManager manager) {
        this.owner = manager;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // If both location permissions are granted, a last-location fetch starts. Its listener
        // runs later, so lastLocation below is still the value from before this call. With no
        // stored location, live updates are requested on the current looper.
        if (ContextCompat.checkSelfPermission(GeofenceManager.getContext(this.owner), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(GeofenceManager.getContext(this.owner), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            this.owner.locationProvider.getLastLocation().addOnSuccessListener((Activity) GeofenceManager.getContext(this.owner), new LastLocationListener(this));
            if (this.owner.lastLocation == null) {
                this.owner.locationProvider.requestLocationUpdates(this.owner.locationRequest, new LocationUpdateListener(this), Looper.myLooper());
            } else {
                this.owner.latitude = this.owner.lastLocation.getLatitude();
                this.owner.longitude = this.owner.lastLocation.getLongitude();
                this.owner.buildGeofences();
            }
        }
        // Fences are added only when at least one exists. The listeners cast the context to
        // Activity, and a failed cast is caught below.
        if (this.owner.geofences != null && this.owner.geofences.size() > 0) {
            try {
                this.owner.geofencingClient.addGeofences(this.owner.buildGeofencingRequest(), this.owner.getPendingIntent()).addOnSuccessListener((Activity) GeofenceManager.getContext(this.owner), new SuccessListener(this)).addOnFailureListener((Activity) GeofenceManager.getContext(this.owner), new FenceFailureListener(this));
            } catch (SecurityException e) {
                // A security failure is logged, and no fences are registered.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
