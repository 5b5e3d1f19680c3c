package o;

public class DeliveryDetails {

    @JsonField(name = "pickup_window_end_time")
    private java.lang.Object pickupWindowEndTime;

    @JsonField(name = "pickup_window_start_time")
    private java.lang.Object pickupWindowStartTime;

    /**
     * Primitive int, so fee and id read 0 when never set, never null.
     */
    @JsonField(name = "fee")
    private int fee;

    @JsonField(name = "currency")
    private String currency;

    @JsonField(name = "delivery_time")
    private String deliveryTime;

    @JsonField(name = "dropoff_address")
    private DropoffAddress dropoffAddress;

    @JsonField(name = "pickup_time")
    private String pickupTime;

    @JsonField(name = "id")
    private int id;

    @Override
    public String toString(){
        // Lists fields by their JSON key names, with dropoff_address last rather than in
        // declaration order.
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
