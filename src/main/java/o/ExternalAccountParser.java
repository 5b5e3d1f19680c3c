/*
 * Converts ExternalAccount objects to and from JSON using the same five keys. Parsing trims
 * strings and turns blank or missing values into null. Serialization rejects a missing integration
 * and leaves out other null fields.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAccountParser {

	public static ExternalAccount parse(JSONObject json) {

		if (json == null) {
			return null;
		}

		// Missing or blank keys stay null rather than becoming empty strings.
		ExternalAccount externalAccount = new ExternalAccount();

		externalAccount.setIntegration(JsonFields2.getString(json, "integration"));
		externalAccount.setAccountCode(JsonFields2.getString(json, "accountCode"));
		externalAccount.setAccessToken(JsonFields2.getString(json, "accessToken"));
		externalAccount.setAppIdentifier(JsonFields2.getString(json, "appIdentifier"));
		externalAccount.setIntegrationDetail(JsonFields2.getString(json, "integrationDetail"));


		return externalAccount;
	}

	public static JSONObject toJson(ExternalAccount externalAccount) throws JSONException {

		JSONObject json = new JSONObject();

        // integration is the only required field. The check runs before any key is written, so the
        // caller never receives a partly built object.
        if(externalAccount.getIntegration() == null) {
            throw new JSONException("ExternalAccount.integration may not be null");
        }
        json.putOpt("integration", externalAccount.getIntegration());

		json.putOpt("accountCode", externalAccount.getAccountCode());
		json.putOpt("accessToken", externalAccount.getAccessToken());
		json.putOpt("appIdentifier", externalAccount.getAppIdentifier());
		json.putOpt("integrationDetail", externalAccount.getIntegrationDetail());

		return json;

	}
}
