package o;

import com.google.gson.annotations.SerializedName;

/** One trip of a notify request: the site, the track token and, when known, its position. */
public class TrackRequest {
    @SerializedName("site_csin")
    final String siteId;
    @SerializedName("track_token")
    final String trackToken;
    final Position position;

    public TrackRequest(String siteId, String trackToken, Position position) {
        this.siteId = siteId;
        this.trackToken = trackToken;
        this.position = position;
    }

    public TrackRequest(String siteId, String trackToken) {
        this(siteId, trackToken, null);
    }
}
