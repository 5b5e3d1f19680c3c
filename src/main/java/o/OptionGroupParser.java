package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one entry of a menu item's "option_groups" (MenuParser): its id, name, type, whether it is
 * required, its options and their defaults, and its sizes.
 */
public class OptionGroupParser {

    public static OptionGroup parse(JSONObject json) throws JSONException {
        OptionGroup group = new OptionGroup();
        group.setId(json.getString("id"));
        group.setName(json.optString("name"));
        group.setType(json.optString("type"));
        group.setRequired(json.optBoolean("required"));
        List<GroupOption> options = new ArrayList<>();
        JSONArray array = json.optJSONArray("options");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                GroupOption option = new GroupOption();
                option.setId(entry.optString("id"));
                option.setName(entry.optString("name"));
                option.setPrice(entry.optDouble("price", 0.0d));
                option.setDefaultSelected(entry.optBoolean("is_default"));
                option.setSelected(String.valueOf(option.isDefaultSelected()));
                if (option.isDefaultSelected()) {
                    group.setDefaultSelection(option.getName());
                }
                options.add(option);
            }
        }
        group.setOptions(options);
        List<String> sizes = new ArrayList<>();
        JSONArray sizeArray = json.optJSONArray("sizes");
        if (sizeArray != null) {
            for (int i = 0; i < sizeArray.length(); i++) {
                sizes.add(sizeArray.getString(i));
            }
        }
        group.setSizes(sizes);
        group.setDependent(!sizes.isEmpty());
        return group;
    }
}
