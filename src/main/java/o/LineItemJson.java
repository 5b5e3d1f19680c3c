/*
 * Builds a LineItem from a JSON object, copying each scalar field only when JsonFields2 returns a
 * non-null value, so absent keys leave LineItem's own defaults in place. The categories, modifiers
 * and discounts arrays are each mapped element by element through CategoryParser, LineItemParser2
 * and ItemParser3 into a fresh list, which is set only after it is filled.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import app.LineItem;

public class LineItemJson {
  public static LineItem fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    LineItem lineItem = new LineItem();
    // Each field is looked up twice, once for the presence check and once for the value; for seat
    // the check is required, since longValue() needs a non-null Long.
    if (JsonFields2.getString(json, "type") != null) {
      lineItem.setType(JsonFields2.getString(json, "type"));
    }
    if (JsonFields2.getString(json, "itemId") != null) {
      lineItem.setItemId(JsonFields2.getString(json, "itemId"));
    }
    if (JsonFields2.getString(json, "name") != null) {
      lineItem.setName(JsonFields2.getString(json, "name"));
    }
    if (JsonFields2.getLong(json, "seat") != null) {
      lineItem.setSeat(JsonFields2.getLong(json, "seat").longValue());
    }
    if (JsonFields2.getString(json, "referenceLine") != null) {
      lineItem.setReferenceLine(JsonFields2.getString(json, "referenceLine"));
    }
    if (JsonFields2.getString(json, "quantity") != null) {
      lineItem.setQuantity(JsonFields2.getString(json, "quantity"));
    }
    if (JsonFields2.getBoolean(json, "isTaxable") != null) {
      lineItem.setTaxable(JsonFields2.getBoolean(json, "isTaxable"));
    }
    if (JsonFields2.getBoolean(json, "isVoided") != null) {
      lineItem.setVoided(JsonFields2.getBoolean(json, "isVoided"));
    }
    if (JsonFields2.getString(json, "price") != null) {
      lineItem.setPrice(JsonFields2.getString(json, "price"));
    }
    // A key that is missing or not an array leaves the list unset rather than empty.
    JSONArray categoriesJson = json.optJSONArray("categories");
    if (categoriesJson != null) {
      List<Category> categories = new ArrayList<>();
      for (int i = 0; i < categoriesJson.length(); i++) {
        // optJSONObject yields null for an element that is not an object, and that null is passed
        // to the parser unchanged.
        categories.add(CategoryParser.parse(categoriesJson.optJSONObject(i)));
      }
      lineItem.setCategories(categories);
    }
    JSONArray modifiersJson = json.optJSONArray("modifiers");
    if (modifiersJson != null) {
      List<Modifier> modifiers = new ArrayList<>();
      for (int i = 0; i < modifiersJson.length(); i++) {
        modifiers.add(LineItemParser2.parse(modifiersJson.optJSONObject(i)));
      }
      lineItem.setModifiers(modifiers);
    }
    JSONArray discountsJson = json.optJSONArray("discounts");
    if (discountsJson != null) {
      List<Discount> discounts = new ArrayList<>();
      for (int i = 0; i < discountsJson.length(); i++) {
        discounts.add(ItemParser3.parse(discountsJson.optJSONObject(i)));
      }
      lineItem.setDiscounts(discounts);
    }
    if (JsonFields2.getString(json, "fullPrice") != null) {
      lineItem.setFullPrice(JsonFields2.getString(json, "fullPrice"));
    }
    return lineItem;
  }
}
