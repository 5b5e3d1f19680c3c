package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Geocoding reply whose fields are filled from the JSON keys named in SerializedName.
 */
public class GeocodeResponse {
    @SerializedName("results")
    private List<GeocodeResultItem> results;
    @SerializedName("status")
    private String status;

    public List<GeocodeResultItem> getResults() {
        return this.results;
    }

    @Override
    public String toString() {
        return "GeocodeResponse{results = '" + this.results + '\'' + ",status = '" + this.status + '\'' + "}";
    }
}
