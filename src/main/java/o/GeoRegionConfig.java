package o;

import java.io.Serializable;
import java.util.List;

/**
 * The store regions to fence (GeoRegionConfigParser, GeofenceManager) with the access token that
 * region events are sent with.
 */
public class GeoRegionConfig implements Serializable {
    private String regionEventAccessToken;
    private List<StoreRegion> geoRegions;

    public String getRegionEventAccessToken() {
        return regionEventAccessToken;
    }

    public void setRegionEventAccessToken(String regionEventAccessToken) {
        this.regionEventAccessToken = regionEventAccessToken;
    }

    public List<StoreRegion> getGeoRegions() {
        return geoRegions;
    }

    public void setGeoRegions(List<StoreRegion> geoRegions) {
        this.geoRegions = geoRegions;
    }
}
