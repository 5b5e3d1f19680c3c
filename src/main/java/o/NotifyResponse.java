package o;

import java.util.List;

/**
 * The location server's answer to a notify request: the sites of the user's open trips, the sites
 * assigned to the user, and the sites' properties (TripManager.onSitesResponse).
 */
public class NotifyResponse {
    List<SiteState> sites;
    List<SiteState> assignedSites;
    List<SiteProperties> properties;
}
