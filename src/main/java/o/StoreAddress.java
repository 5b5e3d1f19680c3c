/*
 * Mutable holder filled through setters, holding address parts and, below them, status fields.
 * Only street and city have getters, so the other values can be set but not read from outside.
 */
package o;

public class StoreAddress {
    private String city;
    private String apartment;
    private String street;
    private String state;
    private String zip;

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    // A card's status as CardStatusParser reads it.
    private String code;
    private String message;
    private String cardNumber;
    private String status;
    private String url;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
