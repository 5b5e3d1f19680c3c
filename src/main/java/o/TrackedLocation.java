package o;

import android.location.Location;

/** One location fix of a trip as a location report sends it, with the geofence event it came with. */
public class TrackedLocation {
    final double latitude;
    final double longitude;
    final float accuracy;
    final long time;
    final String event;

    public TrackedLocation(Location location, String event) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.accuracy = location.getAccuracy();
        this.time = location.getTime();
        this.event = event;
    }
}
