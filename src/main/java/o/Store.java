package o;

import java.io.Serializable;

/**
 * A store of the chain as the store list gives it (StoreParser): name, code, address, opening
 * hours, position and distance, whether it takes pay-by-mobile, and its external number.
 */
public class Store implements Serializable {
    private String name;
    private String code;
    private DetailRecord address;
    private String hoursOfOperation;
    private Double latitude;
    private Double longitude;
    private Double distance;
    private Boolean payByMobileActive = Boolean.FALSE;
    private String externalStoreNumber;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAddress(DetailRecord address) {
        this.address = address;
    }

    public void setHoursOfOperation(String hoursOfOperation) {
        this.hoursOfOperation = hoursOfOperation;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setPayByMobileActive(Boolean payByMobileActive) {
        this.payByMobileActive = payByMobileActive;
    }

    public void setExternalStoreNumber(String externalStoreNumber) {
        this.externalStoreNumber = externalStoreNumber;
    }
}
