package o;

import java.util.Iterator;

/**
 * The location SDK's session as the location service and the request callbacks reach it: the
 * trip manager's tracking id, client info and monitored site, the tracking settings, and the
 * session actions that a callback asks for.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private final TrackingConfig trackingConfig = new TrackingConfig();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The trip manager whose session this is, or null before the SDK is initialized. */
    public static TripManager getSession() {
        return TrackingCore.getInstance();
    }

    public TrackingConfig getTrackingConfig() {
        return trackingConfig;
    }

    public String getClientId() {
        TripManager session = getSession();
        return session == null ? null : session.getAppPackageName();
    }

    public ClientInfo getReportSettings() {
        TripManager session = getSession();
        return session == null ? null : session.getClientInfo();
    }

    /** The geofence of the trip under way: the first site that the server monitors for the user. */
    public String getActiveGeofenceId() {
        TripManager session = getSession();
        if (session == null) {
            return null;
        }
        Iterator<String> sites = session.getMonitoredSiteIds().iterator();
        return sites.hasNext() ? sites.next() : null;
    }

    /** Sending the device config or fetching the tracked stores both resend the client info. */
    public void handle(app.TripEvent action) {
        TripManager session = getSession();
        if (session != null && (action == app.TripEvent.SEND_DEVICE_CONFIG || action == app.TripEvent.FETCH_TRACKED_STORES)) {
            session.sendClientInfo();
        }
    }
}
