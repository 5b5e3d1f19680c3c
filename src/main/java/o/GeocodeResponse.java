package o;

import java.util.List;

/**
 * Geocoding reply whose fields are filled from the JSON keys named in JsonName.
 */
public class GeocodeResponse {
    @JsonName(value = "results")
    private List<GeocodeResultItem> results;
    @JsonName(value = "status")
    private String status;

    public List<GeocodeResultItem> getResults() {
        return this.results;
    }

    @Override
    public String toString() {
        return "GeocodeResponse{results = '" + this.results + '\'' + ",status = '" + this.status + '\'' + "}";
    }
}
