/*
 * Builds an Item from a JSON object, returning null for null input; each field is copied only when
 * JsonHelper finds a non-null value, so absent keys keep Item's defaults.
 */
package o;

import org.json.JSONObject;

public class ItemParser3 {

	public static Item parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		Item item = new Item();

		// Price and quantity stay strings, not numbers.
		if (JsonHelper.getString(json, "price") != null)
			item.setPrice(JsonHelper.getString(json, "price"));

		if (JsonHelper.getString(json, "itemId") != null)
			item.setItemId(JsonHelper.getString(json, "itemId"));

		if (JsonHelper.getString(json, "name") != null)
			item.setName(JsonHelper.getString(json, "name"));

		if (JsonHelper.getString(json, "type") != null)
			item.setType(JsonHelper.getString(json, "type"));

		if (JsonHelper.getBoolean(json, "isTaxable") != null)
			item.setTaxable(JsonHelper.getBoolean(json, "isTaxable"));

		if (JsonHelper.getBoolean(json, "isVoided") != null)
			item.setVoided(JsonHelper.getBoolean(json, "isVoided"));

		if (JsonHelper.getString(json, "quantity") != null)
			item.setQuantity(JsonHelper.getString(json, "quantity"));

		if (JsonHelper.getString(json, "referenceLine") != null)
			item.setReferenceLine(JsonHelper.getString(json, "referenceLine"));

		// The seat lookup is null-checked before longValue, since unboxing a null Long would throw
		// NullPointerException.
		if (JsonHelper.getLong(json, "seat") != null)
			item.setSeat(JsonHelper.getLong(json, "seat").longValue());

		return item;
	}

}
