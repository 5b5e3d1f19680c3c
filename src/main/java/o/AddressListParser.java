/*
 * Builds a list of address records from the "deliveryaddresses" array of a JSON object, parsing
 * each element with AddressParser. A missing or non-array value gives an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressListParser {
    public static List<DetailRecord> parseList(JSONObject json) {
        List<DetailRecord> addressesList = new ArrayList<>();
        JSONArray addresses = json.optJSONArray("deliveryaddresses");
        if (addresses == null) {
            return addressesList;
        }
        for (int i = 0; i < addresses.length(); i++) {
            // Elements are parsed in array order, so list index i matches array index i.
            addressesList.add(AddressParser.parse(addresses.optJSONObject(i)));
        }
        return addressesList;
    }
}
