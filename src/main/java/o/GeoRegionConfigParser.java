/*
 * Turns a JSON object into a GeoRegionConfig holding a region event access token and a list of
 * regions, each parsed by StoreRegionParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoRegionConfigParser {
    public static GeoRegionConfig parse(JSONObject json) {
        // A null input gives a null config rather than an exception.
        if (json == null) {
            return null;
        }
        GeoRegionConfig config = new GeoRegionConfig();
        config.setRegionEventAccessToken(JsonHelper.getString(json, "regionEventAccessToken"));
        JSONArray geoRegions = json.optJSONArray("geoRegions");
        if (geoRegions != null) {
            List regions = new ArrayList();
            config.setGeoRegions(regions);
            for (int i = 0; i < geoRegions.length(); i++) {
                // optJSONObject(i) gives null for an element that is not an object, and that null
                // is passed to StoreRegionParser.
                regions.add(StoreRegionParser.parse(geoRegions.optJSONObject(i)));
            }
        }
        return config;
    }
}
