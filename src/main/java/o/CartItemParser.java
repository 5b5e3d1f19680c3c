package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one entry of a menu entry's "item_slots" (MenuParser): the slot's name, description and
 * credit, and its options, each a menu entry in the same form as the menu's own entries with its
 * quantity and credit.
 */
public class CartItemParser {

    public static CartItem2 parse(JSONObject json) {
        CartItem2 slot = new CartItem2();
        slot.setName(json.optString("name"));
        slot.setDescription(json.optString("description"));
        slot.setCredit(json.optDouble("credit", 0.0d));
        List<ComboOption> options = new ArrayList<>();
        JSONArray array = json.optJSONArray("options");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                if (entry == null) {
                    continue;
                }
                ComboOption option = new ComboOption();
                JSONObject item = entry.optJSONObject("item");
                if (item != null) {
                    option.setEntry(MenuParser.parse(item, null));
                    option.setItemId(item.optString("id"));
                }
                option.setQuantity(entry.optInt("quantity", 1));
                option.setCredit(entry.optDouble("credit", 0.0d));
                option.setAllCredit(entry.optDouble("all_credit", 0.0d));
                options.add(option);
            }
        }
        slot.setOptions(options);
        return slot;
    }
}
