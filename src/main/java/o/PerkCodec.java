package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PerkCodec {
    /**
     * Null input gives null.
     */
    public static Perk fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        Perk perk = new Perk();
        perk.setCode(JsonHelper.getLong(jSONObject, "code"));
        perk.setLabel(JsonHelper.getString(jSONObject, "label"));
        return perk;
    }

    /**
     * "code" is required and a null code throws JSONException. putOpt leaves out a null label.
     */
    public static JSONObject toJson(Perk perk) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        if (perk.getCode() != null) {
            jSONObject.putOpt("code", perk.getCode());
            jSONObject.putOpt("label", perk.getLabel());
            return jSONObject;
        }
        throw new JSONException("Perk.code may not be null");
    }
}
