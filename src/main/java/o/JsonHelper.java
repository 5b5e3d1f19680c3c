package o;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json helpers of the parsers: the field getters of JsonFields2 (getString, getBoolean, getLong,
 * getDouble, getDate, ...) plus the few that the parsers also call here, and the shared Gson that
 * turns the screens' models into Json and back.
 */
public class JsonHelper extends JsonFields2 {

	private static final Gson GSON = new Gson();

	public static Gson getInstance() {
		return GSON;
	}

	public String toJson(Object value) {
		return GSON.toJson(value);
	}

	public <T> T fromJson(String json, Class<T> type) {
		return GSON.fromJson(json, type);
	}

	/**
	 * Like getString, but untrimmed text is kept as it is; a missing key or a Json null gives null.
	 */
	public static String optString(JSONObject json, String propertyName) {
		if (json == null || json.isNull(propertyName)) {
			return null;
		}
		return json.optString(propertyName, null);
	}

	/**
	 * Puts the value only when it is not null, so that a null leaves the key out.
	 */
	public static void putString(JSONObject json, String propertyName, String value) throws JSONException {
		if (value != null) {
			json.put(propertyName, value);
		}
	}

	public static java.lang.Double getNumber(JSONObject json, String propertyName) {
		return getDouble(json, propertyName);
	}

	public static Long getWalletCode(JSONObject json, String propertyName) {
		return getLong(json, propertyName);
	}
}
