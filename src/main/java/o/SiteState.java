package o;

import com.google.gson.annotations.SerializedName;

/**
 * One site in a notify answer of the location server (NotifyResponse): its id, how far the user's
 * trip to it has come, whether it is monitored and whether its staff may be notified.
 */
public class SiteState {
    @SerializedName("site_csin")
    String siteId;
    ArrivalStatus status;
    boolean monitored;
    boolean canNotify;
}
