package o;

/**
 * Holder filled through JsonField mapping; the zip comes from the "uzip" key and the state code
 * from "statecode".
 */
public class GeoLocation {
    @JsonField(name = "formatted_address")
    private String formattedAddress;
    @JsonField(name = "city")
    private String city;
    @JsonField(name = "street")
    private String street;
    @JsonField(name = "house")
    private String house;
    @JsonField(name = "statecode")
    private String stateCode;
    @JsonField(name = "uzip")
    private String zip;
    @JsonField(name = "latitude")
    private double latitude;
    @JsonField(name = "longitude")
    private double longitude;

    public GeoLocation() {
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations.
        return "Location{" +
                "formatted_address = '" + formattedAddress + '\'' +
                ",city = '" + city + '\'' +
                ",street = '" + street + '\'' +
                ",latitude = '" + latitude + '\'' +
                ",uzip = '" + zip + '\'' +
                ",statecode = '" + stateCode + '\'' +
                ",house = '" + house + '\'' +
                ",longitude = '" + longitude + '\'' +
                '}';
    }
}
