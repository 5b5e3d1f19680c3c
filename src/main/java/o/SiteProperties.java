package o;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** A site's attributes and metadata as a notify answer gives them (NotifyResponse.properties). */
public class SiteProperties {
    @SerializedName("site_csin")
    private String siteId;
    private Map<String, String> attributes;
    private Map<String, String> metadata;

    public String getSiteId() {
        return siteId;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
