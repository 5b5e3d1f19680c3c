/*
 * Wraps a JSON object in a MenuItem whose details come from LineItemJson.fromJson; a null input
 * returns null.
 */
package o;

import org.json.JSONObject;

public class MenuItemParser2 {
	public static MenuItem parse(JSONObject json){

		if (json == null) {
			return null;
		}

		MenuItem menuItem = new MenuItem();

		menuItem.setDetails(LineItemJson.fromJson(json));

		return menuItem;
		}
	}
