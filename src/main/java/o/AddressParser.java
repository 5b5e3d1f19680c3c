package o;

import org.json.JSONObject;

public class AddressParser {
    /**
     * The string fields are trimmed, or null when missing or blank. A missing id becomes -1.
     */
    public static DetailRecord parse(JSONObject json) {
        DetailRecord address = new DetailRecord();
        address.setBuilding(JsonUtils.getString(json, "building"));
        address.setCity(JsonUtils.getString(json, "city"));
        address.setId(JsonUtils.getLong(json, "id").longValue());
        address.setPhoneNumber(JsonUtils.getString(json, "phonenumber"));
        address.setSpecialInstructions(JsonUtils.getString(json, "specialinstructions"));
        address.setStreetAddress(JsonUtils.getString(json, "streetaddress"));
        address.setZipCode(JsonUtils.getString(json, "zipcode"));
        return address;
    }
}
