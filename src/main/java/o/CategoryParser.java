/*
 * Maps a JSON object to a Category, returning null for null input.
 */
package o;

import org.json.JSONObject;

public class CategoryParser {

	public static Category parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		Category category = new Category();

		// optString never throws on absent keys.
		category.setType(json.optString("categoryType"));
		category.setId(json.optString("id"));
		category.setName(json.optString("name"));

		return category;
	}

}
