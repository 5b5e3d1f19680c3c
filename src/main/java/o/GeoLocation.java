/*
 * A data holder whose fields are filled by Gson from JSON keys named in the SerializedName
 * annotations, since it has no setters. The no-argument constructor lets Gson create empty
 * instances. toString is the only method that reads the fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * Holder filled through SerializedName mapping; the zip comes from the "uzip" key and the state code
 * from "statecode".
 */
public class GeoLocation {
    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("city")
    private String city;
    @SerializedName("street")
    private String street;
    @SerializedName("house")
    private String house;
    @SerializedName("statecode")
    private String stateCode;
    @SerializedName("uzip")
    private String zip;
    /**
     * A primitive double stays 0.0 when the key is absent, so a missing coordinate cannot be told
     * apart from a real 0.0.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public GeoLocation() {
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, such as uzip and statecode, rather than the field names,
        // and every value is wrapped in single quotes, numbers included; missing strings print as
        // null.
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
