/*
 * Builds a Credential whose subject comes from AgeCheckParser. Any exception, including a null
 * input or a missing credentialSubject, is swallowed and leaves the subject unset.
 */
package o;

import org.json.JSONObject;

public class CredentialParser {

	public static Credential parse(JSONObject json) {
		Credential credential = new Credential();
		try {
			credential.setCredentialSubject(AgeCheckParser.parse(json.getJSONObject("credentialSubject")));
		} catch (Exception ex){
			// Do nothing
		}

		return credential;
	}
}
