package o;

import org.json.JSONObject;

public class StoreRegionParser {

    /**
     * Null input gives null. A missing "coordinates" object is passed to LocationJson.fromJson as
     * null.
     */
    public static StoreRegion parse(JSONObject json) {

        if (json == null) return null;

        StoreRegion storeRegion = new StoreRegion();

        storeRegion.setRegionType(JsonFields2.getString(json, "regionType"));
        // A non-integer radius becomes null.
        storeRegion.setRadius(JsonFields2.getLong(json, "radius"));
        storeRegion.setStoreCode(JsonFields2.getString(json, "storeCode"));
        storeRegion.setCoordinates(LocationJson.fromJson(json.optJSONObject("coordinates")));

        return storeRegion;

    }

}
