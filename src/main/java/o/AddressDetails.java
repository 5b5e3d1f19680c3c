package o;

import java.io.Serializable;

/**
 * Serializable address holder. Fields are only set here and start as null.
 */
public class AddressDetails implements Serializable {
    /**
     * Changing this id breaks deserialization of instances already stored.
     */
    private static final long serialVersionUID = 7742250908035823540L;
    private String apartment;
    private String city;
    private String state;
    private String street;
    private String zip;

    public void setCity(String str) {
        this.city = str;
    }

    public void setZip(String str) {
        this.zip = str;
    }

    public void setStreet(String str) {
        this.street = str;
    }

    public void setApartment(String str) {
        this.apartment = str;
    }

    public void setState(String str) {
        this.state = str;
    }
}
