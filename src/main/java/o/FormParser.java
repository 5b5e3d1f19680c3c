/*
 * Parses a form's fields array into a Form, handing each element to FormFieldParser. A null input,
 * or a fields array that is missing or empty, returns null instead of a Form with no fields.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormParser {
	public static Form parse(JSONObject json) throws JSONException {

		if (json == null){
			return null;
		}

		Form form = new Form();

		//parse fields array
			JSONArray fieldsArray = json.optJSONArray("fields");
			if (fieldsArray != null && fieldsArray.length() != 0) {

				List<FormField> fields = new ArrayList<FormField>();
				for (int i = 0; i < fieldsArray.length(); i++) {
					fields.add(FormFieldParser.parse(fieldsArray.getJSONObject(i)));
				}

				form.setFields(fields.toArray((new FormField[fields.size()])));

				return form;

			} else {
			return null;
			}
	}
}
