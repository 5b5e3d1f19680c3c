/*
 * Holds one delivery-details JSON object decoded by Gson, with each field bound to its snake_case
 * key through @SerializedName so the Java names can differ. No setters or getters appear here, so
 * values arrive through Gson's reflection and leave only through toString.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryData {
    @SerializedName("address")
    private String address;
    @SerializedName("address2")
    private String address2;
    @SerializedName("base_delivery_fee")
    private double baseDeliveryFee;
    /**
     * Typed as Object, so Gson fills it with whatever JSON arrives: a map for an object, a list, a
     * String, a Double, a Boolean, or null.
     */
    @SerializedName("delivery_error")
    private Object deliveryError;
    @SerializedName("delivery_exp")
    private int deliveryExp;
    @SerializedName("delivery_fail")
    private boolean deliveryFail;
    @SerializedName("delivery_lead")
    private int deliveryLead;
    @SerializedName("delivery_quote")
    private DeliveryQuote deliveryQuote;
    @SerializedName("delivery_type")
    private String deliveryType;
    @SerializedName("location")
    private GeoLocation location;
    @SerializedName("set_zip")
    private boolean setZip;
    @SerializedName("type")
    private String type;
    @SerializedName("zip")
    private String zip;

    @Override
    public String toString() {
        // Nested deliveryQuote and location print through their own toString, and a null field
        // prints as null inside the quotes.
        return "DeliveryData{zip = '" + this.zip + '\'' + ",delivery_quote = '" + this.deliveryQuote + '\'' + ",address = '" + this.address + '\'' + ",address2 = '" + this.address2 + '\'' + ",delivery_fail = '" + this.deliveryFail + '\'' + ",delivery_lead = '" + this.deliveryLead + '\'' + ",type = '" + this.type + '\'' + ",base_delivery_fee = '" + this.baseDeliveryFee + '\'' + ",set_zip = '" + this.setZip + '\'' + ",delivery_type = '" + this.deliveryType + '\'' + ",delivery_exp = '" + this.deliveryExp + '\'' + ",location = '" + this.location + '\'' + ",delivery_error = '" + this.deliveryError + '\'' + "}";
    }
}
