package o;

import org.json.JSONObject;

public class VendorParser {
    /**
     * Copies the keys id, name, vendorid, vendorname, disabled and online onto a new
     * ScheduledItem, whose members hold them as dueTime, title, interval, description, enabled
     * and recurring.
     */
    public static ScheduledItem parse(JSONObject vendorObject) {
        ScheduledItem vendor = new ScheduledItem();
        vendor.setDueTime(JsonUtils.getLong(vendorObject, "id").longValue());
        vendor.setTitle(JsonUtils.getString(vendorObject, "name"));
        vendor.setInterval(JsonUtils.getLong(vendorObject, "vendorid").longValue());
        vendor.setDescription(JsonUtils.getString(vendorObject, "vendorname"));
        vendor.setEnabled(JsonUtils.getBoolean(vendorObject, "disabled"));
        vendor.setRecurring(JsonUtils.getBoolean(vendorObject, "online"));
        return vendor;
    }
}
