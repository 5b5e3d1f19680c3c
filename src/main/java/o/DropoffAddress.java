package o;

/**
 * Each field is tagged with its snake_case key, and toString prints those same names.
 */
public class DropoffAddress {
    @dispatchGenericPointerEvent(write="unit")
    private String unit;
    @dispatchGenericPointerEvent(write="dasher_parking_details")
    private java.lang.Object dasherParkingDetails;
    @dispatchGenericPointerEvent(write="city")
    private String city;
    @dispatchGenericPointerEvent(write="street")
    private String street;
    @dispatchGenericPointerEvent(write="state")
    private String state;
    @dispatchGenericPointerEvent(write="zip_code")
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
