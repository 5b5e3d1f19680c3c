/*
 * Converts Coordinates to and from JSON, using the same latitude and longitude keys in both
 * directions.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationJson {

	public static Coordinates fromJson(JSONObject json) {

		if (json == null) {
			return null;
		}

		Coordinates location = new Coordinates();

		location.setLatitude(JsonHelper.getDouble(json, "latitude"));
		location.setLongitude(JsonHelper.getDouble(json, "longitude"));

		return location;
	}

	public static JSONObject toJson(Coordinates location) throws JSONException {

		JSONObject json = new JSONObject();

		// putOpt skips null values, so a missing coordinate produces no key.
		json.putOpt("latitude", location.getLatitude());
		json.putOpt("longitude", location.getLongitude());

		return json;
	}

}
