package o;

import android.location.Location;

import java.util.List;

/**
 * A report of the device's locations during a trip, sent to the location server as a notify
 * request (LocationService): the tracked locations, optional details and the user's activity.
 */
public class LocationReport extends AdRequest {
    List<TrackedLocation> locations;
    Details details;
    List<ActivitySummary> activities;

    public LocationReport(String clientId, String trackingId, TrackingCallback user, ClientInfo settings,
                          List<TrackRequest> entries, List<TrackRequest> startTrips, List<TrackRequest> completeTrips,
                          List<TrackRequest> passiveTrips, List<TrackRequest> cancelTrips, List<SessionEntry> events,
                          List<TrackedLocation> locations, List<String> visits, List<String> detailItems,
                          List<AuditEntry> audit) {
        super(clientId, trackingId, user, settings, entries, startTrips, completeTrips, passiveTrips, cancelTrips,
                events, null, visits, null, audit);
        this.locations = locations;
        this.details = detailItems == null ? null : new Details(detailItems);
    }

    /** True when both reports end with the same location fix. */
    boolean matches(LocationReport other) {
        TrackedLocation last = last(this);
        TrackedLocation otherLast = last(other);
        return last != null && otherLast != null && last.time == otherLast.time
                && last.latitude == otherLast.latitude && last.longitude == otherLast.longitude;
    }

    /** Milliseconds from the other report's last fix to this one's; no other report counts as long ago. */
    int elapsedSince(LocationReport other) {
        TrackedLocation last = last(this);
        TrackedLocation otherLast = last(other);
        if (last == null || otherLast == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.min(Integer.MAX_VALUE, Math.max(0L, last.time - otherLast.time));
    }

    /** Metres between the two reports' last fixes; no other report counts as far away. */
    float distanceFrom(LocationReport other) {
        TrackedLocation last = last(this);
        TrackedLocation otherLast = last(other);
        if (last == null || otherLast == null) {
            return Float.MAX_VALUE;
        }
        float[] result = new float[1];
        Location.distanceBetween(otherLast.latitude, otherLast.longitude, last.latitude, last.longitude, result);
        return result[0];
    }

    private static TrackedLocation last(LocationReport report) {
        if (report == null || report.locations == null || report.locations.isEmpty()) {
            return null;
        }
        return report.locations.get(report.locations.size() - 1);
    }

    /** Extra lines of a report. */
    static class Details {
        final List<String> items;

        Details(List<String> items) {
            this.items = items;
        }
    }
}
