package o;

import org.json.JSONObject;

public class CategoryParser {

	/**
	 * A null object yields null; missing fields become empty strings through optString.
	 */
	public static Category parse(JSONObject obj) {

		if (obj == null) {
			return null;
		}

		Category category = new Category();

		category.setType(obj.optString("categoryType"));
		category.setId(obj.optString("id"));
		category.setName(obj.optString("name"));

		return category;
	}

}
