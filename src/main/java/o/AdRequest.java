package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of a request to the location server (LocationRestInterface): who sends it (app,
 * tracking id, the user's phone and the device), the trips it reports, starts, completes, leaves
 * passive or cancels, the session events, the device's features and audit lines. What a request
 * does not carry is null and left out of the Json.
 */
public class AdRequest {
    @SerializedName("app_id")
    final String clientId;
    @SerializedName("tracking_id")
    final String trackingId;
    final String phone;
    @SerializedName("country_code")
    final String countryCode;
    @SerializedName("client")
    final ClientInfo settings;
    @SerializedName("trips")
    final List<TrackRequest> entries;
    @SerializedName("start_trips")
    final List<TrackRequest> startTrips;
    @SerializedName("complete_trips")
    final List<TrackRequest> completeTrips;
    @SerializedName("passive_trips")
    final List<TrackRequest> passiveTrips;
    @SerializedName("cancel_trips")
    final List<TrackRequest> cancelTrips;
    final List<SessionEntry> events;
    final List<Feature> features;
    final List<String> visits;
    final List<String> beacons;
    final List<AuditEntry> audit;

    public AdRequest(String clientId, String trackingId, TrackingCallback user, ClientInfo settings,
                     List<TrackRequest> entries, List<TrackRequest> startTrips, List<TrackRequest> completeTrips,
                     List<TrackRequest> passiveTrips, List<TrackRequest> cancelTrips, List<SessionEntry> events,
                     List<Feature> features, List<String> visits, List<String> beacons, List<AuditEntry> audit) {
        this.clientId = clientId;
        this.trackingId = trackingId;
        this.phone = user == null ? null : user.getPhoneNumber();
        this.countryCode = user == null ? null : user.getCountryCode();
        this.settings = settings;
        this.entries = entries;
        this.startTrips = startTrips;
        this.completeTrips = completeTrips;
        this.passiveTrips = passiveTrips;
        this.cancelTrips = cancelTrips;
        this.events = events;
        this.features = features;
        this.visits = visits;
        this.beacons = beacons;
        this.audit = audit;
    }
}
