package o;

import java.util.Map;

/**
 * A site that TripManager tracks for the user, with its arrival status and the properties the
 * server gave it. Two tracked sites are the same site when their ids are equal.
 */
public class TrackedSite {
    private final String siteId;
    private final ArrivalStatus status;
    Map<String, String> attributes;
    Map<String, String> metadata;

    public TrackedSite(String siteId, ArrivalStatus status) {
        this.siteId = siteId;
        this.status = status;
    }

    public TrackedSite(String siteId) {
        this(siteId, null);
    }

    public String getSiteId() {
        return siteId;
    }

    public ArrivalStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackedSite && android.text.TextUtils.equals(siteId, ((TrackedSite) other).siteId);
    }

    @Override
    public int hashCode() {
        return siteId == null ? 0 : siteId.hashCode();
    }

    @Override
    public String toString() {
        return siteId + (status == null ? "" : " " + status.value);
    }
}
