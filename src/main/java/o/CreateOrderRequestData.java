/*
 * Carries the fields sent to create an order, with Gson taking each JSON name from the field's
 * SerializedName annotation. Renaming a Java field therefore leaves the JSON unchanged, while
 * editing an annotation changes what is sent. Instances are immutable once built. Equality,
 * hashing and the text form cover all eleven fields in the same order, which keeps equal objects
 * hashing equally.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request data for creating an order
 */
public final class CreateOrderRequestData {

    /**
     * The site id
     */
    @SerializedName("site_id")
    private final int siteId;

    /**
     * The customer name
     */
    @SerializedName("customer_name")
    private final String customerName;

    /**
     * The customer token
     */
    @SerializedName("customer_token")
    private final String customerToken;

    /**
     * The type of car
     */
    @SerializedName("customer_car_type")
    private final String customerCarType;

    /**
     * The color of the car
     */
    @SerializedName("customer_car_color")
    private final String customerCarColor;

    /**
     * The license plate on the car
     */
    @SerializedName("customer_license_plate")
    private final String customerLicensePlate;

    /**
     * The customer phone number
     */
    @SerializedName("customer_phone")
    private final String customerPhone;

    /**
     * The partner identifier
     */
    @SerializedName("partner_identifier")
    private final String partnerId;

    /**
     * The customer's push token
     */
    @SerializedName("push_token")
    private final String customerPushToken;

    /**
     * The pickup window information
     */
    @SerializedName("pickup_window")
    private final String pickupWindow;

    /**
     * The order state
     */
    @SerializedName("state")
    private final String state;

    /**
     * Only customerName is required. Every other string may be null, and siteId is not
     * range-checked. Field names on the wire come from the SerializedName annotations.
     */
    public CreateOrderRequestData(int siteId,
                                  String customerName,
                                  String customerToken,
                                  String customerCarType,
                                  String customerCarColor,
                                  String customerLicensePlate,
                                  String customerPhone,
                                  String partnerId,
                                  String customerPushToken,
                                  String pickupWindow,
                                  String state) {
        // Fails fast when customerName is null, while every other string is stored as given, null
        // included; Gson leaves null fields out of the JSON unless its instance is set to
        // serialize nulls.
        Intrinsics.checkNotNull(customerName, "customerName");
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerToken = customerToken;
        this.customerCarType = customerCarType;
        this.customerCarColor = customerCarColor;
        this.customerLicensePlate = customerLicensePlate;
        this.customerPhone = customerPhone;
        this.partnerId = partnerId;
        this.customerPushToken = customerPushToken;
        this.pickupWindow = pickupWindow;
        this.state = state;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Identity returns true at once. Otherwise instanceof guards every cast, siteId is
        // compared by value and each string with a null-safe equals, and the && chain stops at the
        // first field that differs.
        if (this != other) {
            return other instanceof CreateOrderRequestData &&
                    this.siteId == ((CreateOrderRequestData) other).siteId &&
                    Intrinsics.areEqual(this.customerName, ((CreateOrderRequestData) other).customerName) &&
                    Intrinsics.areEqual(this.customerToken, ((CreateOrderRequestData) other).customerToken) &&
                    Intrinsics.areEqual(this.customerCarType, ((CreateOrderRequestData) other).customerCarType) &&
                    Intrinsics.areEqual(this.customerCarColor, ((CreateOrderRequestData) other).customerCarColor) &&
                    Intrinsics.areEqual(this.customerLicensePlate, ((CreateOrderRequestData) other).customerLicensePlate) &&
                    Intrinsics.areEqual(this.customerPhone, ((CreateOrderRequestData) other).customerPhone) &&
                    Intrinsics.areEqual(this.partnerId, ((CreateOrderRequestData) other).partnerId) &&
                    Intrinsics.areEqual(this.customerPushToken, ((CreateOrderRequestData) other).customerPushToken) &&
                    Intrinsics.areEqual(this.pickupWindow, ((CreateOrderRequestData) other).pickupWindow) &&
                    Intrinsics.areEqual(this.state, ((CreateOrderRequestData) other).state);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The boxed value is never null, so siteId contributes its plain int value; e.g. siteId 7
        // starts result at 7 * 31 = 217.
        Integer boxedSiteId = siteId;
        int result = (boxedSiteId != null ? boxedSiteId.hashCode() : 0) * 31;
        String customerName = this.customerName;
        // Each step adds the next field's hash, using 0 for null, then multiplies by 31. The
        // fields come in the same order that equals checks them. Intermediate values may overflow
        // and wrap around, which only changes the hash value and never throws.
        int hashCode2 = (result + (customerName != null ? customerName.hashCode() : 0)) * 31;
        String customerToken = this.customerToken;
        int hashCode3 = (hashCode2 + (customerToken != null ? customerToken.hashCode() : 0)) * 31;
        String customerCarType = this.customerCarType;
        int hashCode4 = (hashCode3 + (customerCarType != null ? customerCarType.hashCode() : 0)) * 31;
        String customerCarColor = this.customerCarColor;
        int hashCode5 = (hashCode4 + (customerCarColor != null ? customerCarColor.hashCode() : 0)) * 31;
        String customerLicensePlate = this.customerLicensePlate;
        int hashCode6 = (hashCode5 + (customerLicensePlate != null ? customerLicensePlate.hashCode() : 0)) * 31;
        String customerPhone = this.customerPhone;
        int hashCode7 = (hashCode6 + (customerPhone != null ? customerPhone.hashCode() : 0)) * 31;
        String partnerId = this.partnerId;
        int hashCode8 = (hashCode7 + (partnerId != null ? partnerId.hashCode() : 0)) * 31;
        String customerPushToken = this.customerPushToken;
        int hashCode9 = (hashCode8 + (customerPushToken != null ? customerPushToken.hashCode() : 0)) * 31;
        String pickupWindow = this.pickupWindow;
        int hashCode10 = (hashCode9 + (pickupWindow != null ? pickupWindow.hashCode() : 0)) * 31;
        String state = this.state;
        // The last field is added without a trailing multiply, and earlier fields carry higher
        // powers of 31, so swapping two fields' values usually changes the hash.
        return hashCode10 + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, including customerToken, customerPhone and customerPushToken, so
        // logging this object writes those values out in full.
        return "CreateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerToken=" + this.customerToken + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerPhone=" + this.customerPhone + ", partnerId=" + this.partnerId + ", customerPushToken=" + this.customerPushToken + ", pickupWindow=" + this.pickupWindow + ", state=" + this.state + ")";
    }
}
