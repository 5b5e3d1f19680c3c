/*
 * Builds a PriceGroup whose item comes from ItemParser3 applied to this same object, plus a
 * "fullPrice" string.
 */
package o;

import org.json.JSONObject;

public class PriceGroupParser {
    public static PriceGroup parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        PriceGroup priceGroup = new PriceGroup();
        // The whole object, not a nested one, is passed to ItemParser3.
        priceGroup.setItem(ItemParser3.parse(json));
        priceGroup.setFullPrice(JsonHelper.getString(json, "fullPrice"));
        return priceGroup;
    }
}
