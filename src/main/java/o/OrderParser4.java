/*
 * Builds an order from JSON: details come from LineItemJson on the same object, and items come
 * from an optional items array.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser4 {

	public static OrderWithItems parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		OrderWithItems order = new OrderWithItems();

		order.setDetails(LineItemJson.fromJson(json));
		JSONArray array = json.optJSONArray("items");
		if (array != null) {

			List<MenuItem> items = new ArrayList<>();

			for (int i = 0; i < array.length(); i++) {
				// optJSONObject gives null for non-object entries; every entry is added, keeping
				// array order.
				MenuItem item = MenuItemParser2.parse(array.optJSONObject(i));
				items.add(item);
			}
			order.setItems(items);
		}

		return order;
	}


}
