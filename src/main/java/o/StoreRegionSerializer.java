package o;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreRegionSerializer {
    /**
     * putOpt leaves out null values, so an absent region type or store code is not written.
     */
    public static JSONObject serialize(StoreRegion storeRegion) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.putOpt("regionType", storeRegion.getRegionType());
        jSONObject.putOpt("storeCode", storeRegion.getStoreCode());
        return jSONObject;
    }
}
