/*
 * Converts a Perk to and from JSON, holding a numeric code and a label.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PerkCodec {
    public static Perk fromJson(JSONObject json) {
        // A null input gives null.
        if (json == null) {
            return null;
        }
        Perk perk = new Perk();
        perk.setCode(JsonHelper.getLong(json, "code"));
        perk.setLabel(JsonHelper.getString(json, "label"));
        return perk;
    }

    public static JSONObject toJson(Perk perk) throws JSONException {
        JSONObject json = new JSONObject();
        // The code is required when writing: a null code throws JSONException, while a null label
        // is just left out by putOpt.
        if (perk.getCode() != null) {
            json.putOpt("code", perk.getCode());
            json.putOpt("label", perk.getLabel());
            return json;
        }
        throw new JSONException("Perk.code may not be null");
    }
}
