package o;

import org.json.JSONObject;

public class ChoiceParser {

	/**
	 * Maps the trimmed code and label onto a Choice with null properties; a null object yields a
	 * Choice whose fields are all null.
	 */
	public static Choice parse(JSONObject json){

		Choice choice = new Choice();

		choice.setCode(JsonFields2.getString(json, "code"));
		choice.setLabel(JsonFields2.getString(json, "label"));
		choice.setProperties(null);

		return choice;
	}
}
