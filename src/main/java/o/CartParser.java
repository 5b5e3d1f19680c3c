package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a store's catering cart entries (StoreCart.getItems: OrderDetailsActivity): for each
 * entry its "store" (its "id" and "storeId") and its "menu" (its "name" and "items", each with
 * "guideId", "type" and "options" of "id"s). A missing part is left null or empty.
 */
public class CartParser {

    public static List<CartGroup> parse(JSONArray array) {
        List<CartGroup> groups = new ArrayList<>();
        if (array == null) {
            return groups;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            CartGroup group = new CartGroup();
            JSONObject store = entry.optJSONObject("store");
            if (store != null) {
                group.setStore(new JsonHelper().fromJson(store.toString(), StoreInfo.class));
            }
            JSONObject menu = entry.optJSONObject("menu");
            if (menu != null) {
                MenuEntry menuEntry = new MenuEntry();
                menuEntry.setName(menu.optString("name"));
                List<MenuEntry.Item> items = new ArrayList<>();
                JSONArray itemArray = menu.optJSONArray("items");
                if (itemArray != null) {
                    for (int j = 0; j < itemArray.length(); j++) {
                        JSONObject itemJson = itemArray.optJSONObject(j);
                        if (itemJson == null) {
                            continue;
                        }
                        MenuEntry.Item item = new MenuEntry.Item();
                        item.setGuideId(itemJson.optString("guideId"));
                        item.setType(itemJson.optString("type"));
                        List<MenuEntry.Option> options = new ArrayList<>();
                        JSONArray optionArray = itemJson.optJSONArray("options");
                        if (optionArray != null) {
                            for (int k = 0; k < optionArray.length(); k++) {
                                JSONObject optionJson = optionArray.optJSONObject(k);
                                if (optionJson != null) {
                                    MenuEntry.Option option = new MenuEntry.Option();
                                    option.setId(optionJson.optString("id"));
                                    options.add(option);
                                }
                            }
                        }
                        item.setOptions(options);
                        items.add(item);
                    }
                }
                menuEntry.setItems(items);
                group.setMenu(menuEntry);
            }
            groups.add(group);
        }
        return groups;
    }
}
