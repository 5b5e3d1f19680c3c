package o;

/**
 * JSON-mapped pair of corners; toString quotes each corner's own text.
 */
public class Viewport {
    @JsonField(name= "southwest")
    private LatLngPoint southwest;

    @JsonField(name= "northeast")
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
