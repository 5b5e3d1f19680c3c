package o;

import java.io.Serializable;

/**
 * A store's geofence region (StoreRegionParser): its type, its radius in metres, the store code
 * that names the fence, and its centre.
 */
public class StoreRegion implements Serializable {
    private String regionType;
    private Long radius;
    private String storeCode;
    private Coordinates coordinates;

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public Long getRadius() {
        return radius;
    }

    public void setRadius(Long radius) {
        this.radius = radius;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
