/*
 * Gson data holder for a delivery record: each private field is filled from the JSON key named in
 * its SerializedName, and toString prints every field as key = 'value' inside Raw{...}.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryDetails {

    /**
     * Both pickup-window fields are typed Object, so Gson stores whatever JSON type arrives, such
     * as a string, a number or a map.
     */
    @SerializedName("pickup_window_end_time")
    private java.lang.Object pickupWindowEndTime;

    @SerializedName("pickup_window_start_time")
    private java.lang.Object pickupWindowStartTime;

    /**
     * If fee or id is absent, the field keeps Java's default of 0.
     */
    @SerializedName("fee")
    private int fee;

    @SerializedName("currency")
    private String currency;

    @SerializedName("delivery_time")
    private String deliveryTime;

    /**
     * Printed through DropoffAddress's own toString; a missing address prints "null".
     */
    @SerializedName("dropoff_address")
    private DropoffAddress dropoffAddress;

    @SerializedName("pickup_time")
    private String pickupTime;

    @SerializedName("id")
    private int id;

    @Override
    public String toString(){
        return
                "Raw{" +
                        "pickup_window_end_time = '" + pickupWindowEndTime + '\'' +
                        ",pickup_window_start_time = '" + pickupWindowStartTime + '\'' +
                        ",fee = '" + fee + '\'' +
                        ",currency = '" + currency + '\'' +
                        ",delivery_time = '" + deliveryTime + '\'' +
                        ",pickup_time = '" + pickupTime + '\'' +
                        ",id = '" + id + '\'' +
                        ",dropoff_address = '" + dropoffAddress + '\'' +
                        "}";
    }
}
