package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeoRegionConfigParser {
    /**
     * Null input gives null.
     */
    public static GeoRegionConfig parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        GeoRegionConfig config = new GeoRegionConfig();
        config.setRegionEventAccessToken(JsonHelper.getString(jSONObject, "regionEventAccessToken"));
        JSONArray optJSONArray = jSONObject.optJSONArray("geoRegions");
        if (optJSONArray != null) {
            List arrayList = new ArrayList();
            // The list is attached before it is filled, so the config sees every parsed region
            // through the same list.
            config.setGeoRegions(arrayList);
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(StoreRegionParser.parse(optJSONArray.optJSONObject(i)));
            }
        }
        return config;
    }
}
