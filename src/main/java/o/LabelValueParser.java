package o;

import org.json.JSONObject;

public class LabelValueParser {

	public static LabelValue parse(JSONObject obj) {

		LabelValue result = new LabelValue();
		result.setCode(JsonHelper.getLong(obj, "code"));

		// The label is set only when present, so otherwise the object keeps its default.
		if (JsonHelper.getString(obj, "label") != null)
			result.setLabel(JsonHelper.getString(obj, "label"));

		result.setValue(JsonHelper.getString(obj, "value"));

		return result;
	}

}
