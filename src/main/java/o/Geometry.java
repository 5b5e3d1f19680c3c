package o;

/**
 * The JsonName keys map JSON fields; without getters, these are read here only by toString.
 */
public class Geometry {
    @JsonName(value = "bounds")
    private Bounds bounds;
    @JsonName(value = "location")
    private Location2 location;
    /**
     * The snake_case key maps to camelCase.
     */
    @JsonName(value = "location_type")
    private String locationType;
    @JsonName(value = "viewport")
    private Viewport viewport;

    @Override
    public String toString() {
        return "Geometry{viewport = '" + this.viewport + '\'' + ",bounds = '" + this.bounds + '\'' + ",location = '" + this.location + '\'' + ",location_type = '" + this.locationType + '\'' + "}";
    }
}
