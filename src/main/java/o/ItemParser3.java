package o;

import org.json.JSONObject;

public class ItemParser3 {

	public static Item parse(JSONObject obj) {

		if (obj == null) {
			return null;
		}

		Item item = new Item();

		// Each setter runs only when its key resolves to non-null, so missing keys keep Item's
		// defaults.
		if (JsonHelper.getString(obj, "price") != null)
			item.setPrice(JsonHelper.getString(obj, "price"));

		if (JsonHelper.getString(obj, "itemId") != null)
			item.setItemId(JsonHelper.getString(obj, "itemId"));

		if (JsonHelper.getString(obj, "name") != null)
			item.setName(JsonHelper.getString(obj, "name"));

		if (JsonHelper.getString(obj, "type") != null)
			item.setType(JsonHelper.getString(obj, "type"));

		if (JsonHelper.getBoolean(obj, "isTaxable") != null)
			item.setTaxable(JsonHelper.getBoolean(obj, "isTaxable"));

		if (JsonHelper.getBoolean(obj, "isVoided") != null)
			item.setVoided(JsonHelper.getBoolean(obj, "isVoided"));

		// quantity is kept as a string, not a number.
		if (JsonHelper.getString(obj, "quantity") != null)
			item.setQuantity(JsonHelper.getString(obj, "quantity"));

		if (JsonHelper.getString(obj, "referenceLine") != null)
			item.setReferenceLine(JsonHelper.getString(obj, "referenceLine"));

		// seat is unboxed to long, and the null check guards that unboxing.
		if (JsonHelper.getLong(obj, "seat") != null)
			item.setSeat(JsonHelper.getLong(obj, "seat").longValue());

		return item;
	}

}
