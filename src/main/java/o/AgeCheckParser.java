package o;

import org.json.JSONObject;

public class AgeCheckParser {

	public static CredentialSubject parse(JSONObject json) {

		CredentialSubject ageCheck = new CredentialSubject();

		try {
			// The same ageOver21 key feeds both the boolean and its text form.
			ageCheck.setAgeOver21(JsonHelper.getBoolean(json, "ageOver21").booleanValue());
			ageCheck.setAgeOver21Text(JsonHelper.getString(json, "ageOver21"));
			ageCheck.setExpires(JsonHelper.getString(json, "expires"));
		} catch (Exception e) {
			// a missing or invalid field leaves the remaining fields unset
		}

		return ageCheck;
	}

}
