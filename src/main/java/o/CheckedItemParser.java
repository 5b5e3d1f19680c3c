package o;

import org.json.JSONObject;

/**
 * Reads one keyed image of a menu entry ("images" in MenuParser's third form): its key and its
 * image URL.
 */
public class CheckedItemParser {

    public static CheckedItem parse(JSONObject json) {
        CheckedItem image = new CheckedItem();
        image.setKey(json.optString("key"));
        image.setImageUrl(json.optString("url"));
        return image;
    }
}
