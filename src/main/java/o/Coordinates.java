package o;

import java.io.Serializable;

/**
 * A point on the map: a store region's centre (LocationJson, StoreRegion) or where a geofence was
 * crossed (CheckInActivity). Unset coordinates are null.
 */
public class Coordinates implements Serializable {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
