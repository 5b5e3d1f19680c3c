package o;

import org.json.JSONObject;

/**
 * Reads a delivery address into a DetailRecord, whose members hold building, city, id, phone
 * number, special instructions, street address and zip code as code, description, id, kind,
 * label, note and value.
 */
public class AddressParser {
    /**
     * The string fields are trimmed, or null when missing or blank. A missing id becomes -1.
     */
    public static DetailRecord parse(JSONObject json) {
        DetailRecord address = new DetailRecord();
        address.setCode(JsonUtils.getString(json, "building"));
        address.setDescription(JsonUtils.getString(json, "city"));
        address.setId(JsonUtils.getLong(json, "id").longValue());
        address.setKind(JsonUtils.getString(json, "phonenumber"));
        address.setLabel(JsonUtils.getString(json, "specialinstructions"));
        address.setNote(JsonUtils.getString(json, "streetaddress"));
        address.setValue(JsonUtils.getString(json, "zipcode"));
        return address;
    }
}
