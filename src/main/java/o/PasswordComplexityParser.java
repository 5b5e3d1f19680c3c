/*
 * Builds a PasswordComplexity from an optional complexity object and a minimum length. Missing or
 * unparsable character-class minimums default to 0. With a null object those setters are never
 * called, and only minLength is set.
 */
package o;

import org.json.JSONObject;

public class PasswordComplexityParser {

	public static PasswordComplexity parse(JSONObject json, Long minLength){

		PasswordComplexity passwordComplexity = new PasswordComplexity();

		if (json != null) {

			passwordComplexity.setType(JsonFields2.getString(json, "type"));

			// getInteger runs twice for each key, and the null check picks between the parsed
			// value and 0; for example, "2" gives 2 and "two" gives 0.
			if (JsonFields2.getInteger(json, "minimumLowercase") != null) {
				passwordComplexity.setMinimumLowercase(JsonFields2.getInteger(json, "minimumLowercase"));
			} else { passwordComplexity.setMinimumLowercase(0); }

			if (JsonFields2.getInteger(json, "minimumUppercase") != null) {
				passwordComplexity.setMinimumUppercase(JsonFields2.getInteger(json, "minimumUppercase"));
			} else { passwordComplexity.setMinimumUppercase(0); }

			if (JsonFields2.getInteger(json, "minimumNumbers") != null) {
				passwordComplexity.setMinimumNumbers(JsonFields2.getInteger(json, "minimumNumbers"));
			} else { passwordComplexity.setMinimumNumbers(0); }

			if (JsonFields2.getInteger(json, "minimumSpecialCharacters") != null) {
				passwordComplexity.setMinimumSpecialCharacters(JsonFields2.getInteger(json, "minimumSpecialCharacters"));
			} else { passwordComplexity.setMinimumSpecialCharacters(0); }
		}

		// minLength is stored as passed, even when it is null.
		passwordComplexity.setMinLength(minLength);

		return passwordComplexity;
	}
}
