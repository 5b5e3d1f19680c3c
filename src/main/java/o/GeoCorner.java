package o;

import com.google.gson.annotations.SerializedName;

/** The north-east corner of a geocoding answer's Bounds and Viewport. */
public class GeoCorner {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    @Override
    public String toString() {
        return "GeoCorner{lat = '" + this.lat + '\'' + ",lng = '" + this.lng + '\'' + "}";
    }
}
