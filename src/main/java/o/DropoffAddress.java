/*
 * Gson-mapped dropoff address whose @SerializedName annotations bind snake_case JSON keys such as
 * "zip_code" to camelCase fields. The parking details field is typed as Object, so Gson accepts
 * any JSON value there. toString labels each field with its JSON key.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DropoffAddress {
    @SerializedName("unit")
    private String unit;
    @SerializedName("dasher_parking_details")
    private java.lang.Object dasherParkingDetails;
    @SerializedName("city")
    private String city;
    @SerializedName("street")
    private String street;
    @SerializedName("state")
    private String state;
    @SerializedName("zip_code")
    private String zipCode;

    @Override
    public String toString()
    {
        return 
            "DropoffAddress{" + 
            "unit = '" + unit + '\'' + 
            ",dasher_parking_details = '" + dasherParkingDetails + '\'' + 
            ",city = '" + city + '\'' + 
            ",street = '" + street + '\'' + 
            ",state = '" + state + '\'' + 
            ",zip_code = '" + zipCode + '\'' + 
            "}";
        }
}
