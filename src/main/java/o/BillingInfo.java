package o;

/** The billing address and card of an e-gift order (review and confirmation screens). */
public class BillingInfo implements java.io.Serializable {
    private String name;
    private String senderName;
    private String address;
    private String city;
    private String state;
    private String zip;
    private String zipCode;
    private String country;
    private String countryCode;
    private String countryIso;
    private String phone;
    private String email;
    private String cardType;
    private String lastFourDigits;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIso() {
        return countryIso;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }
}
