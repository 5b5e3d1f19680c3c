package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the answer to a product's modifiers request (MenuActivity): its "modifiers" (each read by
 * ConfigurableItemParser) and its "combos" (each an item slot, read by CartItemParser). A missing
 * list is empty.
 */
public class ModifierParser {

    public static ModifierResponse parse(JSONObject json) {
        ModifierResponse response = new ModifierResponse();
        List<ConfigurableItem> modifiers = new ArrayList<>();
        JSONArray array = json.optJSONArray("modifiers");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                modifiers.add(ConfigurableItemParser.parse(array.optJSONObject(i)));
            }
        }
        response.setModifiers(modifiers);
        List<CartItem2> combos = new ArrayList<>();
        JSONArray comboArray = json.optJSONArray("combos");
        if (comboArray != null) {
            for (int i = 0; i < comboArray.length(); i++) {
                JSONObject combo = comboArray.optJSONObject(i);
                if (combo != null) {
                    combos.add(CartItemParser.parse(combo));
                }
            }
        }
        response.setCombos(combos);
        return response;
    }
}
