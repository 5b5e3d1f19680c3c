package o;

import org.json.JSONObject;

public class VendorParser {
    /**
     * Copies the keys id, name, vendorid, vendorname, disabled and online onto a new
     * ScheduledItem.
     */
    public static ScheduledItem parse(JSONObject vendorObject) {
        ScheduledItem vendor = new ScheduledItem();
        vendor.setId(JsonUtils.getLong(vendorObject, "id").longValue());
        vendor.setName(JsonUtils.getString(vendorObject, "name"));
        vendor.setVendorId(JsonUtils.getLong(vendorObject, "vendorid").longValue());
        vendor.setVendorName(JsonUtils.getString(vendorObject, "vendorname"));
        vendor.setDisabled(JsonUtils.getBoolean(vendorObject, "disabled"));
        vendor.setOnline(JsonUtils.getBoolean(vendorObject, "online"));
        return vendor;
    }
}
