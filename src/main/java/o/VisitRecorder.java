package o;

import android.location.Location;

/** Records where a geofence event happened as a fix of the trip's location report. */
public final class VisitRecorder {
    private VisitRecorder() {
    }

    public static void record(Location location, String event, float accuracy, String siteId) {
        if (location != null) {
            LocationServiceManager.getInstance().addLocation(new TrackedLocation(location, event));
        }
    }
}
