/*
 * Copies a JSON object's "id" into the pair's key and "name" into its value. optString turns
 * missing fields into empty text.
 */
package o;

import org.json.JSONObject;

public class KeyValuePairParser {
    public static KeyValuePair parse(JSONObject json) {
        KeyValuePair keyValuePair = new KeyValuePair();
        keyValuePair.setKey(json.optString("id"));
        keyValuePair.setValue(json.optString("name"));
        return keyValuePair;
    }
}
