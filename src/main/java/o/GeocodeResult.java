package o;

import android.location.Location;

/** What a geocoding answer gives (GeocodeParser): its status and, when found, the location. */
public class GeocodeResult {
    private String status;
    private Location location;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
