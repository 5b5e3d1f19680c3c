/*
 * Writes a StoreRegion's region type and store code to JSON, and putOpt skips either one when it
 * is null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreRegionSerializer {
    public static JSONObject serialize(StoreRegion storeRegion) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("regionType", storeRegion.getRegionType());
        json.putOpt("storeCode", storeRegion.getStoreCode());
        return json;
    }
}
