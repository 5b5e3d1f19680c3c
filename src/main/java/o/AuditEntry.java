package o;

import com.google.gson.annotations.SerializedName;

/** One audit log line that TripManager sends to the location server. */
public class AuditEntry {
    final String event;
    final String description;
    @SerializedName("site_csin")
    final String siteId;
    @SerializedName("order_ids")
    final String orderIds;
    @SerializedName("device_id")
    final String deviceId;

    public AuditEntry(String event, String description, String siteId, String orderIds, String deviceId) {
        this.event = event;
        this.description = description;
        this.siteId = siteId;
        this.orderIds = orderIds;
        this.deviceId = deviceId;
    }
}
