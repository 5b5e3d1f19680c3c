package o;

import org.json.JSONObject;

public class KeyValuePairParser {
    /**
     * Maps "id" to the key and "name" to the value. A missing field yields "".
     */
    public static KeyValuePair parse(JSONObject jSONObject) {
        KeyValuePair keyValuePair = new KeyValuePair();
        keyValuePair.setKey(jSONObject.optString("id"));
        keyValuePair.setValue(jSONObject.optString("name"));
        return keyValuePair;
    }
}
