package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeParser {
    /**
     * "autoRechargeEnabled" and "cardTypes" are required: if either is missing or has the wrong
     * type, getBoolean or getJSONArray throws JSONException. The numeric fields go through
     * JsonHelper.
     */
    public static AutoRechargeSettings parse(JSONObject jSONObject) throws JSONException {
        AutoRechargeSettings settings = new AutoRechargeSettings();
        settings.setAutoRechargeEnabled(Boolean.valueOf(jSONObject.getBoolean("autoRechargeEnabled")));
        settings.setAutoRechargeThreshold(JsonHelper.getNumber(jSONObject, "autoRechargeThreshold"));
        settings.setRechargeMinAmount(JsonHelper.getNumber(jSONObject, "rechargeMinAmount"));
        settings.setRechargeMaxAmount(JsonHelper.getNumber(jSONObject, "rechargeMaxAmount"));
        JSONArray jSONArray = jSONObject.getJSONArray("cardTypes");
        if (jSONArray != null) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(TagJson.fromJson(jSONArray.getJSONObject(i)));
            }
            settings.setCardTypes(arrayList);
        }
        return settings;
    }
}
