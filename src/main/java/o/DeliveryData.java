package o;

/**
 * Delivery settings bound from JSON. Each annotation gives the snake_case key, so renaming a field
 * leaves the JSON name unchanged.
 */
public class DeliveryData {
    @JsonField(name = "address")
    private String address;
    @JsonField(name = "address2")
    private String address2;
    @JsonField(name = "base_delivery_fee")
    private double baseDeliveryFee;
    /**
     * Typed as Object so it can hold whatever value the converter produces for this key.
     */
    @JsonField(name = "delivery_error")
    private Object deliveryError;
    @JsonField(name = "delivery_exp")
    private int deliveryExp;
    @JsonField(name = "delivery_fail")
    private boolean deliveryFail;
    @JsonField(name = "delivery_lead")
    private int deliveryLead;
    @JsonField(name = "delivery_quote")
    private DeliveryQuote deliveryQuote;
    @JsonField(name = "delivery_type")
    private String deliveryType;
    @JsonField(name = "location")
    private GeoLocation location;
    @JsonField(name = "set_zip")
    private boolean setZip;
    @JsonField(name = "type")
    private String type;
    @JsonField(name = "zip")
    private String zip;

    @Override
    public String toString() {
        // Wraps every value in quotes, numbers and booleans included. Null fields print as 'null'.
        return "DeliveryData{zip = '" + this.zip + '\'' + ",delivery_quote = '" + this.deliveryQuote + '\'' + ",address = '" + this.address + '\'' + ",address2 = '" + this.address2 + '\'' + ",delivery_fail = '" + this.deliveryFail + '\'' + ",delivery_lead = '" + this.deliveryLead + '\'' + ",type = '" + this.type + '\'' + ",base_delivery_fee = '" + this.baseDeliveryFee + '\'' + ",set_zip = '" + this.setZip + '\'' + ",delivery_type = '" + this.deliveryType + '\'' + ",delivery_exp = '" + this.deliveryExp + '\'' + ",location = '" + this.location + '\'' + ",delivery_error = '" + this.deliveryError + '\'' + "}";
    }
}
