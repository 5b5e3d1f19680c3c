/*
 * Builds a Store from a JSON object: trimmed strings, doubles for the coordinates and distance,
 * and a nested address parsed by AddressParser.
 */
package o;

import org.json.JSONObject;

public class StoreParser {
	public static Store parse(JSONObject json) {
		if (json == null) {
			return null;
		}

		Store store = new Store();

		store.setName(JsonFields2.getString(json, "name"));
		store.setCode(JsonFields2.getString(json, "code"));
		store.setAddress(AddressParser.parse(json.optJSONObject("address")));
		store.setHoursOfOperation(JsonFields2.getString(json, "hoursOfOperation"));
		store.setLatitude(JsonFields2.getDouble(json, "latitude"));
		store.setLongitude(JsonFields2.getDouble(json, "longitude"));
		store.setDistance(JsonFields2.getDouble(json, "distance"));

		// The flag is set only when the key is present, so a missing key leaves the Store's value
		// as it was; an explicit JSON null sets it to false.
		if(JsonFields2.getBoolean(json, "isPayByMobileActive") != null){
			store.setPayByMobileActive(JsonFields2.getBoolean(json, "isPayByMobileActive"));
		}

		store.setExternalStoreNumber(JsonFields2.getString(json, "externalStoreNumber"));

        return store;
	}
}
