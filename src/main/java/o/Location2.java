package o;

import com.google.gson.annotations.SerializedName;

/** The point of a geocoding answer's Geometry. */
public class Location2 {
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    @Override
    public String toString() {
        return "Location2{lat = '" + this.lat + '\'' + ",lng = '" + this.lng + '\'' + "}";
    }
}
