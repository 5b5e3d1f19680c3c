package o;

import com.google.gson.annotations.SerializedName;

/**
 * The SerializedName keys map JSON fields; without getters, these are read here only by toString.
 */
public class Geometry {
    @SerializedName("bounds")
    private Bounds bounds;
    @SerializedName("location")
    private Location2 location;
    /**
     * The snake_case key maps to camelCase.
     */
    @SerializedName("location_type")
    private String locationType;
    @SerializedName("viewport")
    private Viewport viewport;

    @Override
    public String toString() {
        return "Geometry{viewport = '" + this.viewport + '\'' + ",bounds = '" + this.bounds + '\'' + ",location = '" + this.location + '\'' + ",location_type = '" + this.locationType + '\'' + "}";
    }
}
