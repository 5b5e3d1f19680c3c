/*
 * Converts a JSON object into a ClientState, copying scalar fields with opt getters so absent keys
 * fall back to empty strings or zero, then passing each element of its subItems array to
 * MenuItemParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ItemParser
{
    public static ClientState parse(JSONObject jsonObject) {
        ClientState category = new ClientState();
        category.setName(jsonObject.optString("name"));
        category.setSequence(jsonObject.optInt("sequence"));
        category.setDisallowFrontEnd(jsonObject.optInt("disallowFrontEnd"));
        category.setDisallowBackEnd(jsonObject.optInt("disallowBackEnd"));
        category.setInputType(jsonObject.optString("inputType"));
        category.setMaxSelections(jsonObject.optString("maxSelections"));
        category.setMinSelections(jsonObject.optString("minSelections"));
        category.setMaxQuantity(jsonObject.optString("maxQuanity"));
        category.setMinQuantity(jsonObject.optString("minQuanity"));

        // The list is always set, so a missing or empty subItems array yields an empty list rather
        // than null.
        List<MenuItem> menuItems = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("subItems");
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for a non-object element, and that null is passed on
                // to MenuItemParser unchanged.
                MenuItem menuItem = MenuItemParser.parse(jsonArray.optJSONObject(i));
                menuItems.add(menuItem);
            }
        }

        category.setSubItems(menuItems);

        return category;
    }
    
}
