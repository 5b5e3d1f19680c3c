package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one modifier group of a menu item ("modifiers" in ItemJsonParser), in the same form as
 * the item: its id, name, how many options may be chosen, whether one must be, and its options,
 * each read by ItemJsonParser. A missing entry gives null.
 */
public class ConfigurableItemParser {

    public static ConfigurableItem parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ConfigurableItem group = new ConfigurableItem();
        group.setId(json.optLong("id"));
        group.setName(json.optString("name"));
        group.setMinSelects(json.optString("minselects"));
        group.setMaxSelects(json.optString("maxselects"));
        group.setRequired(json.optBoolean("mandatory"));
        group.setQuantityBased(json.optBoolean("quantitybased"));
        group.setMultiSelect(!"1".equals(group.getMaxSelects()));
        List<MenuItem2> options = new ArrayList<>();
        JSONArray array = json.optJSONArray("options");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                options.add(ItemJsonParser.parse(array.optJSONObject(i), group.getName()));
            }
        }
        group.setOptions(options);
        return group;
    }
}
