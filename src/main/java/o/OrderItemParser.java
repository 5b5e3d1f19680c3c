package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItemParser {
    /**
     * Null input gives null. A key that is only set when present keeps OrderItem's own default
     * when absent.
     */
    public static OrderItem parse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        OrderItem item = new OrderItem();
        item.setItemId(JsonHelper.getString(jSONObject, "itemId"));
        item.setName(JsonHelper.getString(jSONObject, "name"));
        // If getLong yields null for a missing "seat", unboxing throws NullPointerException.
        item.setSeat(JsonHelper.getLong(jSONObject, "seat").longValue());
        if (JsonHelper.getString(jSONObject, "referenceLine") != null) {
            item.setReferenceLine(JsonHelper.getString(jSONObject, "referenceLine"));
        }
        item.setQuantity(JsonHelper.getString(jSONObject, "quantity"));
        // With no "categories" array the list stays unset; an empty array gives an empty list.
        JSONArray optJSONArray = jSONObject.optJSONArray("categories");
        if (optJSONArray != null) {
            List arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(CategoryParser.parse(optJSONArray.optJSONObject(i)));
            }
            item.setCategories(arrayList);
        }
        item.setVoided(JsonHelper.getBoolean(jSONObject, "isVoided"));
        item.setTaxable(JsonHelper.getBoolean(jSONObject, "isTaxable"));
        item.setPrice(JsonHelper.getString(jSONObject, "price"));
        if (JsonHelper.getString(jSONObject, "fullPrice") != null) {
            item.setFullPrice(JsonHelper.getString(jSONObject, "fullPrice"));
        }
        // Same rule as categories: absent leaves discounts unset, empty gives an empty list.
        JSONArray discounts = jSONObject.optJSONArray("discounts");
        if (discounts != null) {
            List arrayList2 = new ArrayList();
            for (int i2 = 0; i2 < discounts.length(); i2++) {
                arrayList2.add(TransactionParser.parse(discounts.optJSONObject(i2)));
            }
            item.setDiscounts(arrayList2);
        }
        return item;
    }
}
