/*
 * Builds auto-recharge settings from a JSON object: an enabled flag, a threshold, and minimum and
 * maximum amounts, plus a list of card types that TagJson.fromJson decodes one by one.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeParser {
    public static AutoRechargeSettings parse(JSONObject json) throws JSONException {
        AutoRechargeSettings settings = new AutoRechargeSettings();
        // JSONObject.getBoolean throws JSONException when the key is missing or not a boolean, so
        // "autoRechargeEnabled" is required.
        settings.setAutoRechargeEnabled(Boolean.valueOf(json.getBoolean("autoRechargeEnabled")));
        settings.setAutoRechargeThreshold(JsonHelper.getNumber(json, "autoRechargeThreshold"));
        settings.setRechargeMinAmount(JsonHelper.getNumber(json, "rechargeMinAmount"));
        settings.setRechargeMaxAmount(JsonHelper.getNumber(json, "rechargeMaxAmount"));
        JSONArray array = json.getJSONArray("cardTypes");
        if (array != null) {
            ArrayList items = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject(i) throws JSONException for an element that is not an object,
                // which aborts the whole parse.
                items.add(TagJson.fromJson(array.getJSONObject(i)));
            }
            settings.setCardTypes(items);
        }
        return settings;
    }
}
