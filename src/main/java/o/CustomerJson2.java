/*
 * Turns a CustomerProfile into a JSONObject. Scalar fields go through putOpt, so null values are
 * left out. optIn and the two dates are converted with toString first. Perks and external accounts
 * become nested arrays built by PerkCodec and ExternalAccountParser, and each array is written
 * only when its list is non-null.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerJson2 {

	public static JSONObject toJson(CustomerProfile cp) throws JSONException {

		JSONObject json = new JSONObject();

		// The null check keeps toString from being called on null; a null optIn leaves the key out
		// entirely.
		json.putOpt("optIn", cp.getOptIn() == null ? null : cp.getOptIn().toString());
		json.putOpt("salutation", cp.getSalutation());
		json.putOpt("firstName", cp.getFirstName());
		json.putOpt("lastName", cp.getLastName());
		json.putOpt("companyName", cp.getCompanyName());
		json.putOpt("email", cp.getEmail());
		json.putOpt("address1", cp.getAddress1());
		json.putOpt("address2", cp.getAddress2());
		json.putOpt("city", cp.getCity());
		json.putOpt("stateProvince", cp.getStateProvince());
		json.putOpt("phone", cp.getPhone());
		json.putOpt("fax", cp.getFax());
		json.putOpt("mobilePhone", cp.getMobilePhone());
		// Both dates are written as their toString text, not as structured JSON values.
		json.putOpt("dateOfBirth", cp.getDateOfBirth() == null ? null : cp.getDateOfBirth().toString());
		json.putOpt("anniversaryDate", cp.getAnniversaryDate() != null ? cp.getAnniversaryDate().toString() : null);
		json.putOpt("country", cp.getCountry());
		json.putOpt("passwordHintQuestion", cp.getPasswordHintQuestion());
		json.putOpt("passwordHintAnswer", cp.getPasswordHintAnswer());
		json.putOpt("custom1", cp.getCustom1());
		json.putOpt("custom2", cp.getCustom2());
		json.putOpt("custom3", cp.getCustom3());
		json.putOpt("custom4", cp.getCustom4());
		json.putOpt("custom5", cp.getCustom5());
		json.putOpt("custom6", cp.getCustom6());
		json.putOpt("username", cp.getUsername());
		json.putOpt("password", cp.getPassword());
		json.putOpt("customerNumber", cp.getCustomerNumber());

		// An empty perks list still writes an empty array; only a null list leaves the key out.
		if (cp.getPerks() != null) {
			JSONArray perksArray = new JSONArray();
			for (Perk perk : cp.getPerks()) {
				perksArray.put(PerkCodec.toJson(perk));
			}

			json.put("perks", perksArray);
		}

       if (cp.getExternalAccounts() != null) {
           JSONArray perksArray = new JSONArray();
           for (ExternalAccount account : cp.getExternalAccounts()) {
               // ExternalAccountParser.toJson throws JSONException for an account without an
               // integration, and that aborts the whole customer serialization.
               perksArray.put(ExternalAccountParser.toJson(account));
           }

           json.put("externalAccounts", perksArray);
       }

        json.putOpt("printedCardNumber", cp.getPrintedCardNumber());
        json.putOpt("registrationCode", cp.getRegistrationCode());
        json.putOpt("externalAccountCode", cp.getExternalAccountCode());
        json.putOpt("externalIdentifier", cp.getExternalIdentifier());
        json.putOpt("externalAccessToken", cp.getExternalAccessToken());

		return json;

	}
}
