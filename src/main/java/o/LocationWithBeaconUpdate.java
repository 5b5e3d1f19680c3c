/*
 * Pairs a location fix (latitude, longitude, speed, accuracy) with the beacons seen along with it,
 * and compares by value. It can be built from raw numbers or from an Android Location, and
 * LocationUpdateMapper turns it into a location-update order event.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import java.util.List;

public final class LocationWithBeaconUpdate {
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final List<Beacon> beacons;
    private final float accuracy;

    /**
     * Speed comes before accuracy in the parameters. Both are floats, so swapping them compiles
     * without warning.
     */
    public LocationWithBeaconUpdate(double latitude, double longitude, float speed, float accuracy, List<Beacon> beacons) {
        Intrinsics.checkNotNullParameter(beacons, "beacons");
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.beacons = beacons;
    }

    public LocationWithBeaconUpdate(Location location, List<Beacon> beacons) {
        // Location gives speed and accuracy as floats and latitude and longitude as doubles, so
        // each value is stored without conversion.
        this(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), beacons);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final List<Beacon> getBeacons() {
        return this.beacons;
    }

    public final float getAccuracy() {
        return this.accuracy;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocationWithBeaconUpdate) {
                LocationWithBeaconUpdate locationWithBeaconUpdate = (LocationWithBeaconUpdate) obj;
                // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different
                // from -0.0, unlike ==. Beacons are compared with List.equals, so the same beacons
                // in another order are unequal.
                if (Double.compare(this.latitude, locationWithBeaconUpdate.latitude) != 0 || Double.compare(this.longitude, locationWithBeaconUpdate.longitude) != 0 || Float.compare(this.speed, locationWithBeaconUpdate.speed) != 0 || Float.compare(this.accuracy, locationWithBeaconUpdate.accuracy) != 0 || !Intrinsics.areEqual(this.beacons, locationWithBeaconUpdate.beacons)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Double.hashCode and Float.hashCode hash the bit patterns, which agrees with the
        // compare-based equals, including for NaN and -0.0.
        int hashCode = ((((((Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude)) * 31) + Float.hashCode(this.speed)) * 31) + Float.hashCode(this.accuracy)) * 31;
        List<Beacon> list = this.beacons;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "LocationWithBeaconUpdate(latitude=" + this.latitude + ", longitude=" + this.longitude + ", speed=" + this.speed + ", accuracy=" + this.accuracy + ", beacons=" + this.beacons + ")";
    }
}
