package o;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the device's location during the user's trips: while tracking, the fused location
 * provider delivers updates to LocationService, which adds them here; the fixes since tracking
 * began make the current location report. Tracking needs the location permission.
 */
public final class LocationServiceManager {
    private static final LocationServiceManager INSTANCE = new LocationServiceManager();
    private static final int MAX_LOCATIONS = 20;

    private final List<TrackedLocation> locations = new ArrayList<>();
    private boolean running;
    private float minDistance;

    private LocationServiceManager() {
    }

    public static LocationServiceManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return running;
    }

    /** The features this device offers the location server: "location" once it may be located. */
    public List<Feature> getFeatures() {
        List<Feature> features = new ArrayList<>();
        Context context = TripManager.getAppContext();
        if (context != null && hasPermission(context)) {
            features.add(new Feature("location"));
        }
        return features;
    }

    public void resume() {
        TrackingConfig.LocationConfig config = SessionManager.getInstance().getTrackingConfig().locationConfig;
        requestUpdates(config.getMode() == SpacingMode.CONTINUOUS ? 100 : 102, config.getInterval(), config.getInterval());
    }

    public void stop() {
        stopUpdates();
    }

    public void restart() {
        stopUpdates();
        resume();
    }

    public synchronized void requestUpdates(int priority, long interval, long fastestInterval) {
        Context context = TripManager.getAppContext();
        if (context == null || !hasPermission(context)) {
            return;
        }
        LocationRequest request = LocationRequest.create().setPriority(priority).setInterval(interval)
                .setFastestInterval(fastestInterval).setSmallestDisplacement(minDistance);
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(request, updates(context));
        running = true;
    }

    public synchronized void stopUpdates() {
        Context context = TripManager.getAppContext();
        if (running && context != null) {
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(updates(context));
        }
        running = false;
        locations.clear();
    }

    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    public void updateLocation(Location location) {
        if (location != null) {
            addLocation(new TrackedLocation(location, null));
        }
    }

    synchronized void addLocation(TrackedLocation location) {
        locations.add(location);
        if (locations.size() > MAX_LOCATIONS) {
            locations.remove(0);
        }
    }

    public synchronized List<TrackedLocation> getTrackedLocations() {
        return new ArrayList<>(locations);
    }

    /** The report of this trip's fixes for the session's tracking id, or null with no fix or session. */
    public LocationReport getCurrentReport() {
        TripManager session = SessionManager.getSession();
        List<TrackedLocation> fixes = getTrackedLocations();
        if (session == null || fixes.isEmpty()) {
            return null;
        }
        SessionManager sessionManager = SessionManager.getInstance();
        return new LocationReport(sessionManager.getClientId(), session.getTrackingId(), null,
                sessionManager.getReportSettings(), null, null, null, null, null, null, fixes, null, null, null);
    }

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static PendingIntent updates(Context context) {
        return PendingIntent.getService(context, 0, new Intent(context, LocationService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
