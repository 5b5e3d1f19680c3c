package o;

import org.json.JSONObject;

/**
 * Reads one label of a menu item ("menuitemlabels": MenuParser, ItemJsonParser): its key, name
 * and image. A missing entry gives null.
 */
public class CountryParser {

    public static Country parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        Country label = new Country();
        label.setKey(json.optString("key"));
        label.setName(json.optString("name"));
        label.setImage(json.optString("image"));
        return label;
    }
}
