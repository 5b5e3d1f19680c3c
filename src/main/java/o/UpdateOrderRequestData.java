/*
 * Gson request body for an order update, with each field's JSON key set by SerializedName. The
 * second constructor blanks arguments by mask bits, and equals and hashCode compare all seven
 * fields, so two instances with equal field values are equal and hash alike.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrderRequestData {
    @SerializedName("site_id")
    private final int siteId;
    @SerializedName("customer_name")
    private final String customerName;
    @SerializedName("customer_phone")
    private final String customerPhone;
    @SerializedName("customer_car_color")
    private final String customerCarColor;
    @SerializedName("customer_car_type")
    private final String customerCarType;
    @SerializedName("partner_identifier")
    private final String partnerIdentifier;
    @SerializedName("push_token")
    private final String pushToken;

    /**
     * Stores every argument as given; only siteId is a primitive, so the six strings may be null.
     */
    public UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken) {
        super();
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerCarColor = customerCarColor;
        this.customerCarType = customerCarType;
        this.partnerIdentifier = partnerIdentifier;
        this.pushToken = pushToken;
    }

    // Bits set in mask leave the matching argument at its default of null.
    public UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears customerName, 4 customerPhone, 8 customerCarColor, 16 customerCarType, 32
        // partnerIdentifier and 64 pushToken. No bit is tested for siteId, which is always kept.
        // For example, mask 6 gives null customerName and customerPhone and keeps the rest.
        this(siteId, (mask & 2) != 0 ? null : customerName, (mask & 4) != 0 ? null : customerPhone,
             (mask & 8) != 0 ? null : customerCarColor, (mask & 16) != 0 ? null : customerCarType,
             (mask & 32) != 0 ? null : partnerIdentifier, (mask & 64) != 0 ? null : pushToken);
    }


    @Override
    public String toString() {
        // Prints every field, pushToken and customerPhone included, in declaration order.
        return "UpdateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerPhone=" + this.customerPhone + ", customerCarColor=" + this.customerCarColor + ", customerCarType=" + this.customerCarType + ", partnerIdentifier=" + this.partnerIdentifier + ", pushToken=" + this.pushToken + ")";
    }


    @Override
    public int hashCode() {
        // Builds a base-31 polynomial over siteId and the six strings in declaration order, with 0
        // for each null string. The local hashCode is reused to hold each string's hash before it
        // is added.
        int hashCode = Integer.hashCode(this.siteId);
        String value = this.customerName;
        int hashCode2 = hashCode * 31;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        value = this.customerPhone;
        int hashCode3 = (hashCode2 + hashCode) * 31;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        value = this.customerCarColor;
        int hashCode4 = (hashCode3 + hashCode) * 31;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        value = this.customerCarType;
        int hashCode5 = (hashCode4 + hashCode) * 31;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        value = this.partnerIdentifier;
        int hashCode6 = (hashCode5 + hashCode) * 31;
        if (value != null) {
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        value = this.pushToken;
        // With siteId 5 and all strings null, the steps give 155, 4805, 148955, 4617605 and
        // 143145755, then 143145755 times 31 is 4437518405. That value wraps in int arithmetic to
        // 142551109.
        return (hashCode6 + hashCode) * 31 + (value != null ? value.hashCode() : 0);
    }


    @Override
    public boolean equals(Object object) {

        // The same reference is equal at once. Otherwise siteId is compared first, then the six
        // strings through Intrinsics.areEqual, and the first mismatch returns false.
        if (object != this) {
            // null or any other type fails instanceof and returns false below.
            if (object instanceof UpdateOrderRequestData) {
                UpdateOrderRequestData other = (UpdateOrderRequestData) object;
                // Intrinsics.areEqual treats two nulls as equal, matching hashCode's use of 0 for
                // null.
                if (this.siteId == other.siteId && Intrinsics.areEqual(this.customerName, other.customerName) &&
                        Intrinsics.areEqual(this.customerPhone, other.customerPhone) &&
                        Intrinsics.areEqual(this.customerCarColor, other.customerCarColor) &&
                        Intrinsics.areEqual(this.customerCarType, other.customerCarType) &&
                        Intrinsics.areEqual(this.partnerIdentifier, other.partnerIdentifier) &&
                        Intrinsics.areEqual(this.pushToken, other.pushToken)) {
                    return true;
                }

                return false;

            }

            return false;

        }

        return true;
    }
}
