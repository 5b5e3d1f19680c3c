/*
 * Holds the display details of one order and builds a list of them from a response. fromSource
 * first indexes the response's details by key. It then creates one object per response entry,
 * filling in its key, order id, tags and distance, and copies the remaining fields from the detail
 * with the same key when there is one. After the loop it sets the TrackingManager update interval
 * from the statuses it saw.
 */
package o;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetails {
    private AddressInfo address;
    /**
     * Color and status start as UNKNOWN, so entries without a matching detail keep these values.
     */
    private ColorCode color = ColorCode.UNKNOWN;
    private int count;
    private String description;
    private TimeSpan duration;
    private boolean flagged;
    private float distance;
    private String note;
    private String orderId;
    private OrderStatus status = OrderStatus.UNKNOWN;
    private String reference;
    private Location location;
    private String subtitle;
    private String summary;
    private List<java.lang.Object> tags;
    private String title;

    static List<OrderDetails> fromSource(OrderResponse response) {
        // A later detail with the same key replaces an earlier one, so the last one wins.
        Map detailsByKey = new HashMap<>();
        if (response.getDetails() != null) {
            for (OrderInfo info : response.getDetails()) {
                detailsByKey.put(info.getKey(), info);
            }
        }
        List<OrderDetails> list = new ArrayList<>();
        // A null entry list yields an empty list and leaves the update interval unchanged.
        if (response.getEntries() != null) {
            boolean hasArrival = false;
            for (OrderEntry entry : response.getEntries()) {
                OrderDetails orderDetails = new OrderDetails();
                orderDetails.setNote(entry.getKey());
                orderDetails.setOrderId(entry.getOrderId());
                // Tags come from the TrackingManager singleton, not from the response.
                orderDetails.setTags(TrackingManager.getInstance().getTags());
                orderDetails.setDistance(entry.getDistance());
                // Entries without a matching detail keep only their key, order id, tags and the
                // entry's own distance.
                if (detailsByKey.containsKey(entry.getKey())) {
                    OrderInfo info = (OrderInfo) detailsByKey.get(entry.getKey());
                    orderDetails.setCount(info.getCount());
                    orderDetails.setSubtitle(info.getSubtitle());
                    orderDetails.setDescription(info.getDescription());
                    orderDetails.setTitle(info.getTitle());
                    orderDetails.setSummary(info.getSummary());
                    orderDetails.setFlagged(info.isFlagged());
                    // Sets hasArrival once any matched detail has status APPROACHING, ARRIVED or
                    // INITIATED_ARRIVED; after that it stays true.
                    if (!(hasArrival || info.getStatus() != OrderStatus.APPROACHING && info.getStatus() != OrderStatus.ARRIVED && info.getStatus() != OrderStatus.INITIATED_ARRIVED)) {
                        hasArrival = true;
                    }
                    // The detail's distance replaces the one taken from the entry above.
                    orderDetails.setDistance(info.getDistance());
                    orderDetails.setStatus(info.getStatus());
                    orderDetails.setLocation(info.getLocation());
                    orderDetails.setReference(info.getReference());
                    orderDetails.setDuration(info.getDuration());
                    orderDetails.setColor(info.getColor());
                }
                list.add(orderDetails);
            }
            // One arriving order is enough for 5; e.g. statuses ARRIVED and UNKNOWN give 5, while
            // statuses all outside the three give 15. Entries with no matching detail never count.
            TrackingManager.getInstance().setUpdateInterval(hasArrival ? 5 : 15);
        }
        return list;
    }

    void setDistance(float f) {
        this.distance = f;
    }

    void setTitle(String str) {
        this.title = str;
    }

    void setAddress(AddressInfo address) {
        this.address = address;
    }

    public OrderStatus getStatus() {
        return this.status;
    }

    void setLocation(Location location) {
        this.location = location;
    }

    void setDescription(String str) {
        this.description = str;
    }

    void setStatus(OrderStatus status) {
        this.status = status;
    }

    void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    void setSummary(String str) {
        this.summary = str;
    }

    void setNote(String str) {
        this.note = str;
    }

    void setReference(String str) {
        this.reference = str;
    }

    void setOrderId(String str) {
        this.orderId = str;
    }

    void setTags(List<java.lang.Object> list) {
        this.tags = list;
    }

    void setDuration(TimeSpan duration) {
        this.duration = duration;
    }

    void setCount(int i) {
        this.count = i;
    }

    void setSubtitle(String str) {
        this.subtitle = str;
    }

    void setColor(ColorCode color) {
        this.color = color;
    }
}
