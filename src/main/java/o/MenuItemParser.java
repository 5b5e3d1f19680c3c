package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuItemParser implements Serializable {
    /**
     * Missing fields get org.json defaults: "" for strings, 0 for sequence, false for booleans,
     * NaN for price. Every list is set, and is empty if its array is absent.
     */
    public static MenuItem parse(JSONObject jSONObject) {
        MenuItem menuItem = new MenuItem();
        menuItem.setId(jSONObject.optString("id"));
        menuItem.setName(jSONObject.optString("name"));
        menuItem.setDescription(jSONObject.optString("description"));
        menuItem.setFrontEndDescription(jSONObject.optString("frontEndDescription"));
        menuItem.setSequence(jSONObject.optInt("sequence"));
        menuItem.setQuantity(jSONObject.optString("quantity"));
        menuItem.setDefault(jSONObject.optBoolean("isDefault"));
        menuItem.setPrice(jSONObject.optDouble("price"));
        menuItem.setCategoryId(jSONObject.optString("categoryId"));
        menuItem.setAvailableOnline(jSONObject.optBoolean("availableOnline"));
        menuItem.setPortion(jSONObject.optString("portion"));
        menuItem.setPortionType(jSONObject.optString("portionType"));
        menuItem.setCalorieDefault(jSONObject.optString("calorieDefault"));
        menuItem.setShowOnInvoice(jSONObject.optString("showOnInvoice"));
        menuItem.setShowOnConfirmation(jSONObject.optString("showOnConfirmation"));
        ArrayList<String> arrayList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray("modifierGroups");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
            }
        }
        menuItem.setModifierGroups(arrayList);
        List arrayList2 = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray("subItems");
        int i2;
        if (optJSONArray2 != null && optJSONArray2.length() > 0) {
            for (i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // Recursive, so the depth follows how deeply "subItems" nest in the JSON.
                arrayList2.add(MenuItemParser.parse(optJSONArray2.optJSONObject(i2)));
            }
        }
        menuItem.setSubItems(arrayList2);
        List arrayList3 = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray("selectionGroups");
        if (optJSONArray3 != null && optJSONArray3.length() > 0) {
            for (i2 = 0; i2 < optJSONArray3.length(); i2++) {
                // Each selection group entry is parsed with ItemParser, not with this class.
                arrayList3.add(ItemParser.parse(optJSONArray3.optJSONObject(i2)));
            }
        }
        menuItem.setSelectionGroups(arrayList3);
        List arrayList4 = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray("availability");
        if (optJSONArray4 != null && optJSONArray4.length() > 0) {
            for (i2 = 0; i2 < optJSONArray4.length(); i2++) {
                // Entries are read as ints and stored as strings. A non-numeric entry becomes "0",
                // so [1, "x"] gives ["1", "0"].
                arrayList4.add(String.valueOf(optJSONArray4.optInt(i2)));
            }
        }
        menuItem.setAvailability(arrayList4);
        return menuItem;
    }
}
