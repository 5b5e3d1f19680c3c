/*
 * Turns an Address or a Contact into a new JSONObject with one key per getter. putOpt skips null
 * values, so fields that are not set are left out of the output.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactAddressJson {

	public static JSONObject toJson(Address address) throws JSONException {

		JSONObject json = new JSONObject();

		json.putOpt("address1", address.getAddress1());
		json.putOpt("address2", address.getAddress2());
		json.putOpt("stateProvince", address.getStateProvince());
		json.putOpt("country", address.getCountry());
		json.putOpt("city", address.getCity());
		json.putOpt("postalCode", address.getPostalCode());
		json.putOpt("phone", address.getPhone());
		// street holds the same value as address1, so both keys are written or neither is.
		json.putOpt("street", address.getAddress1());

		return json;
	}

	public static JSONObject toJson(Contact contact) throws JSONException {

		JSONObject json = new JSONObject();

		json.putOpt("firstName", contact.getFirstName());
		json.putOpt("lastName", contact.getLastName());
		json.putOpt("email", contact.getEmail());
		json.putOpt("phone", contact.getPhone());

		return json;
	}

}
