/*
 * Serializable holder for a postal address as five strings (apartment, street, city, state and
 * zip), filled through setters only; a field that is never set stays null.
 */
package o;

import java.io.Serializable;

public class AddressDetails implements Serializable {
    private static final long serialVersionUID = 7742250908035823540L;
    private String apartment;
    private String city;
    private String state;
    private String street;
    private String zip;

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public void setState(String state) {
        this.state = state;
    }
}
