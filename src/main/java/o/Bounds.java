package o;

/**
 * The two corners come from JSON keys and have different types.
 */
public class Bounds {
    @JsonField(value = "southwest")
    private LatLngPoint southwest;
    @JsonField(value = "northeast")
    private GeoCorner northeast;

    @Override
    public String toString() {
        return "Bounds{southwest = '" + this.southwest + '\'' + ",northeast = '" + this.northeast + '\'' + "}";
    }
}
