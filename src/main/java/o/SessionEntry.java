package o;

import com.google.gson.annotations.SerializedName;

/** One session event (app.TripEvent) that the location SDK tells the server (TrackingCore). */
public class SessionEntry {
    final String event;
    @SerializedName("tracking_id")
    final String trackingId;
    @SerializedName("site_csin")
    final String siteId;
    @SerializedName("order_ids")
    final String orderIds;
    final String message;

    public SessionEntry(app.TripEvent event, String trackingId, String siteId, String orderIds, String message) {
        this.event = event.toString();
        this.trackingId = trackingId;
        this.siteId = siteId;
        this.orderIds = orderIds;
        this.message = message;
    }
}
