/*
 * Builds a LabelValue from three JSON fields.
 */
package o;

import org.json.JSONObject;

public class LabelValueParser {

	public static LabelValue parse(JSONObject json) {

		LabelValue result = new LabelValue();
		result.setCode(JsonHelper.getLong(json, "code"));

		// Only label is guarded, so code and value are set even when absent.
		if (JsonHelper.getString(json, "label") != null)
			result.setLabel(JsonHelper.getString(json, "label"));

		result.setValue(JsonHelper.getString(json, "value"));

		return result;
	}

}
