/*
 * Parses one form field description into a FormField, or into a subclass chosen by the type key:
 * TextFormField for entry, SelectionFormField for selection, and MultiSelectFormField for
 * multi-selection. The base properties are read into a FormField first, and each subclass
 * constructor starts from that object. Length and selection bounds are copied only when present
 * and non-zero, and password entries also get a PasswordComplexity.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormFieldParser {

	public static FormField parse(JSONObject json) throws JSONException {

		FormField field = new FormField();

		field.setName(JsonFields2.getString(json, "field"));
		field.setLabel(JsonFields2.getString(json, "label"));
		field.setRequired(JsonFields2.getBoolean(json, "required"));
		field.setType(JsonFields2.getString(json, "type"));
		Long tempMinLength = JsonFields2.getLong(json, "minLength");
		Long tempMaxLength = JsonFields2.getLong(json, "maxLength");
		Long tempMinSelect = JsonFields2.getLong(json, "minSelect");
		Long tempMaxSelect = JsonFields2.getLong(json, "maxSelect");

		// is the current iteration of the parser creating an entry
		if (field.getType().equals("entry")){

			TextFormField textField = new TextFormField(field);
			textField.setPattern(JsonFields2.getString(json, "pattern"));
			// A minLength of 0 counts as absent, so the setter is skipped and minLength is left
			// unset.
			if (tempMinLength != null && tempMinLength != 0){
				textField.setMinLength(JsonFields2.getLong(json, "minLength"));
			} if (tempMaxLength != null && tempMaxLength != 0) {
				textField.setMaxLength(JsonFields2.getLong(json, "maxLength"));
			}


			if (field.getInputType().equalsIgnoreCase("password")){
				// use the complexity object when present, defaults otherwise
				if ((json.optJSONObject("complexity") != null)) {
					// Both branches pass the raw minLength, which may be null or 0 even when the
					// text field skipped it.
					textField.setPasswordComplexity(PasswordComplexityParser.parse(json.getJSONObject("complexity"), JsonFields2.getLong(json, "minLength")));
				} else {
					textField.setPasswordComplexity(PasswordComplexityParser.parse(null, JsonFields2.getLong(json, "minLength")));
				}
			}


			return textField;
		}

		// current iteration is creating selection or multiselection
		else if (field.getType().equalsIgnoreCase("selection") || field.getType().equalsIgnoreCase("multi-selection")){

			SelectionFormField choiceField = new SelectionFormField(field);

			JSONArray choiceArray = json.optJSONArray("values");
			// A missing or empty values array sets choices to null rather than to an empty array.
			if (choiceArray != null && choiceArray.length() != 0){
				List<Choice> choices = new ArrayList<Choice>();

				for (int i = 0; i < choiceArray.length(); i++) {
					choices.add(ChoiceParser.parse(choiceArray.getJSONObject(i)));
				}

				choiceField.setChoices(choices.toArray(new Choice[choices.size()]));
			} else {
				choiceField.setChoices((Choice[]) null);
			}

			// if this time its multi-selection
			if (field.getType().equalsIgnoreCase("multi-selection")){

				MultiSelectFormField multiSelectField = new MultiSelectFormField(choiceField);

				// A maxSelect or minSelect of 0 is treated like a missing key and is not set.
				if (tempMaxSelect != null && tempMaxSelect != 0){
					multiSelectField.setMaxSelect(JsonFields2.getLong(json, "maxSelect"));
				} if (tempMinSelect != null && tempMinSelect != 0){
					multiSelectField.setMinSelect(JsonFields2.getLong(json, "minSelect"));
				}
				return multiSelectField;
			}
			return choiceField;
		}


		return field;
	}

}
