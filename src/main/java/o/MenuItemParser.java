/*
 * Builds a MenuItem from a JSON object. Scalar fields are copied with the opt getters, so absent
 * keys give default values. Array fields then become lists: subItems are parsed by calling this
 * same method recursively, selectionGroups go through ItemParser, and availability numbers are
 * stored as strings. Every list setter gets a new list even when its array is absent or empty, so
 * the item holds an empty list rather than none.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemParser implements Serializable {
    public static MenuItem parse(JSONObject json) {
        MenuItem menuItem = new MenuItem();
        menuItem.setId(json.optString("id"));
        menuItem.setName(json.optString("name"));
        menuItem.setDescription(json.optString("description"));
        menuItem.setFrontEndDescription(json.optString("frontEndDescription"));
        // optInt gives 0 when "sequence" is missing or not numeric, and optBoolean gives false.
        menuItem.setSequence(json.optInt("sequence"));
        menuItem.setQuantity(json.optString("quantity"));
        menuItem.setDefault(json.optBoolean("isDefault"));
        // optDouble gives NaN when "price" is missing or not a number.
        menuItem.setPrice(json.optDouble("price"));
        menuItem.setCategoryId(json.optString("categoryId"));
        menuItem.setAvailableOnline(json.optBoolean("availableOnline"));
        menuItem.setPortion(json.optString("portion"));
        menuItem.setPortionType(json.optString("portionType"));
        menuItem.setCalorieDefault(json.optString("calorieDefault"));
        menuItem.setShowOnInvoice(json.optString("showOnInvoice"));
        menuItem.setShowOnConfirmation(json.optString("showOnConfirmation"));
        ArrayList<String> modifierGroups = new ArrayList<>();
        JSONArray modifierGroupsJson = json.optJSONArray("modifierGroups");
        if (modifierGroupsJson != null) {
            for (int i = 0; i < modifierGroupsJson.length(); i++) {
            }
        }
        menuItem.setModifierGroups(modifierGroups);
        List subItems = new ArrayList();
        JSONArray subItemsJson = json.optJSONArray("subItems");
        int i;
        // The length check only skips a loop that would do nothing, so an empty array has the same
        // result as an absent one.
        if (subItemsJson != null && subItemsJson.length() > 0) {
            for (i = 0; i < subItemsJson.length(); i++) {
                // Each sub-item is parsed with the same rules as its parent, with no depth limit
                // beyond the nesting in the JSON.
                subItems.add(MenuItemParser.parse(subItemsJson.optJSONObject(i)));
            }
        }
        menuItem.setSubItems(subItems);
        List selectionGroups = new ArrayList();
        JSONArray selectionGroupsJson = json.optJSONArray("selectionGroups");
        if (selectionGroupsJson != null && selectionGroupsJson.length() > 0) {
            for (i = 0; i < selectionGroupsJson.length(); i++) {
                selectionGroups.add(ItemParser.parse(selectionGroupsJson.optJSONObject(i)));
            }
        }
        menuItem.setSelectionGroups(selectionGroups);
        List availability = new ArrayList();
        JSONArray availabilityJson = json.optJSONArray("availability");
        if (availabilityJson != null && availabilityJson.length() > 0) {
            for (i = 0; i < availabilityJson.length(); i++) {
                // optInt coerces each entry, so ["3", "x"] gives "3" and "0".
                availability.add(String.valueOf(availabilityJson.optInt(i)));
            }
        }
        menuItem.setAvailability(availability);
        return menuItem;
    }
}
