/*
 * Gson-mapped pair of corners, southwest and northeast, read from JSON keys of the same names;
 * toString prints both on one line.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class Viewport {
    @SerializedName("southwest")
    private LatLngPoint southwest;

    @SerializedName("northeast")
    private GeoCorner northeast;

    @Override
    public String toString() {
        return
            "Viewport{" +
            "southwest = '" + southwest + '\'' +
            ",northeast = '" + northeast + '\'' +
            "}";
    }
}
