/*
 * Converts an Address to a flat JSON object and back, using the same five keys (street, city,
 * stateProvince, postalCode, country) both ways. toJson needs a non-null address, while fromJson
 * returns null for a null object and reads each key through JsonFields2.getString.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressJson {
  public static JSONObject toJson(Address address) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("street", address.getStreet());
    json.put("city", address.getCity());
    json.put("stateProvince", address.getStateProvince());
    json.put("postalCode", address.getPostalCode());
    json.put("country", address.getCountry());
    return json;
  }

  public static Address fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    Address address = new Address();
    address.setStreet(JsonFields2.getString(json, "street"));
    address.setCity(JsonFields2.getString(json, "city"));
    address.setStateProvince(JsonFields2.getString(json, "stateProvince"));
    address.setPostalCode(JsonFields2.getString(json, "postalCode"));
    address.setCountry(JsonFields2.getString(json, "country"));
    return address;
  }
}
