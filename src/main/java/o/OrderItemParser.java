/*
 * Converts one order line from JSON into an OrderItem with name, seat, quantity, price data,
 * flags, categories parsed by CategoryParser, and discounts parsed by TransactionParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItemParser {
    public static OrderItem parse(JSONObject json) {
        // A null input gives null.
        if (json == null) {
            return null;
        }
        OrderItem item = new OrderItem();
        item.setItemId(JsonHelper.getString(json, "itemId"));
        item.setName(JsonHelper.getString(json, "name"));
        item.setSeat(JsonHelper.getLong(json, "seat").longValue());
        // referenceLine and fullPrice are set only when present, so an absent key leaves whatever
        // the new OrderItem starts with instead of calling the setter with null.
        if (JsonHelper.getString(json, "referenceLine") != null) {
            item.setReferenceLine(JsonHelper.getString(json, "referenceLine"));
        }
        item.setQuantity(JsonHelper.getString(json, "quantity"));
        JSONArray categories = json.optJSONArray("categories");
        // Categories stay unset when the array is missing, but become an empty list when it is
        // present and empty; each non-object element reaches CategoryParser as null.
        if (categories != null) {
            List items = new ArrayList();
            for (int i = 0; i < categories.length(); i++) {
                items.add(CategoryParser.parse(categories.optJSONObject(i)));
            }
            item.setCategories(items);
        }
        // The voided and taxable flags are passed as the Boolean values returned by
        // JsonHelper.getBoolean, without unboxing.
        item.setVoided(JsonHelper.getBoolean(json, "isVoided"));
        item.setTaxable(JsonHelper.getBoolean(json, "isTaxable"));
        item.setPrice(JsonHelper.getString(json, "price"));
        if (JsonHelper.getString(json, "fullPrice") != null) {
            item.setFullPrice(JsonHelper.getString(json, "fullPrice"));
        }
        JSONArray discounts = json.optJSONArray("discounts");
        // Discounts follow the same unset-versus-empty rule as categories.
        if (discounts != null) {
            List items = new ArrayList();
            for (int i = 0; i < discounts.length(); i++) {
                items.add(TransactionParser.parse(discounts.optJSONObject(i)));
            }
            item.setDiscounts(items);
        }
        return item;
    }
}
