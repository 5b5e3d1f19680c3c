package o;

import com.google.gson.annotations.SerializedName;

/** The south-west corner of a geocoding answer's Bounds and Viewport. */
public class LatLngPoint {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    @Override
    public String toString() {
        return "LatLngPoint{lat = '" + this.lat + '\'' + ",lng = '" + this.lng + '\'' + "}";
    }
}
