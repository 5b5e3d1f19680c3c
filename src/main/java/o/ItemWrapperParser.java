/*
 * Wraps an Item parsed from the same JSON object; null input gives null.
 */
package o;

import org.json.JSONObject;

public class ItemWrapperParser {

	public static ItemWrapper parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		ItemWrapper item = new ItemWrapper();

		item.setItem(ItemParser3.parse(json));

		return item;
	}

}
