/*
 * Null-tolerant readers that pull typed values out of a JSONObject for the parsers, plus a helper
 * that wraps a single value in an array. Each reader returns null for a null object or a missing
 * key. The string, number and date readers read text, trim it, treat blank text as null, and then
 * convert it.
 */
package o;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods for Json processing
 *
 *
 */
public class JsonFields2 {
	/**
	 * Safely get String property and wrap it nicely
	 * @param json the json object
	 * @param propertyName the property name
	 * @return String if available <code>null</code> otherwise
	 */
	public static String getString(JSONObject json, String propertyName) {

		if (json == null) {
			return null;
		}

		// isNull is true both for an absent key and for an explicit JSON null.
		if (json.isNull(propertyName)) {
			return null;
		}

		String text = json.optString(propertyName);

		if (text != null && text.trim().length() != 0) {
			return text.trim();
		}

		return null;
	}


	public static Boolean getBoolean(JSONObject json, String propertyName) {

		if (json == null) {
			return null;
		}

		// Only a missing key returns null. An explicit JSON null, or any text other than true,
		// reaches optBoolean and comes back as false.
		if (json.opt(propertyName) == null){
			return null;
		}

		return json.optBoolean(propertyName);
	}

	public static Integer getInteger(JSONObject json, String propertyName) {

		if (json == null) {
			return null;
		}

		// Numbers are read through their string form, so 3.0 or 2147483648 fail to parse and
		// return null.
		String text = json.optString(propertyName);

		if (text != null && text.trim().length() != 0){

			try{

				return Integer.valueOf(text.trim());

			} catch (NumberFormatException ex){
				return null;
			}
		}
		return null;
	}

	public static BigDecimal getBigDecimal(JSONObject json, String propertyName) {

		if (json == null || json.isNull(propertyName)) {
			return null;
		}

		String text = json.optString(propertyName);

		if (text != null && text.trim().length() != 0){

			try{

				return new BigDecimal(text.trim());

			} catch (NumberFormatException ex){
				// Unlike the other readers, malformed text such as "12,50" is passed to the caller
				// as a NumberFormatException.
				throw ex;
			}
		}
		return null;
	}

	public static Date getDate(JSONObject json, String propertyName) {

		if (json == null) {
			return null;
		}

		String text = json.optString(propertyName);

		if (text != null && text.trim().length() != 0){

			try{
				// Date.valueOf accepts only the year-month-day form; any other format returns
				// null.
				return Date.valueOf(text.trim());
			} catch (IllegalArgumentException ex){

				return null;
			}
		}
		return null;
	}

	public static java.lang.Double getDouble(JSONObject json, String propertyName) {

		if (json == null) {
			return null;
		}

		String text = json.optString(propertyName);

		if (text != null && text.trim().length() != 0){

			try{
				return java.lang.Double.valueOf(text.trim());
			} catch (NumberFormatException ex){

				return null;
			}
		}
		return null;
	}

	/**
	 * Does nothing when object is null. Otherwise it stores a one-element array, replacing any
	 * earlier value under propertyName.
	 */
	public static void putArray(JSONObject json, String propertyName, java.lang.Object object) throws JSONException {

		if (object == null) {
			return;
		}

		JSONArray array = new JSONArray();
		array.put(object);
		json.put(propertyName, array);

		return;

	}

	public static Long getLong(JSONObject json, String propertyName) {

		if (json == null) {
			return null;
		}

		String text = json.optString(propertyName);

		if (text != null && text.trim().length() != 0){

			try{
				// Decimal text such as 1.5 returns null rather than being truncated.
				return java.lang.Long.valueOf(text.trim());
			} catch (NumberFormatException ex){
				return null;
			}
		}
		return null;
	}

}
