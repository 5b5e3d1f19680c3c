/*
 * Gson maps the southwest and northeast JSON keys onto two private fields, which only toString
 * exposes.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Bounds {
    @SerializedName("southwest")
    private LatLngPoint southwest;
    @SerializedName("northeast")
    private GeoCorner northeast;

    @Override
    public String toString() {
        return "Bounds{southwest = '" + this.southwest + '\'' + ",northeast = '" + this.northeast + '\'' + "}";
    }
}
