/*
 * Holds the details needed to create an order: a numeric site id, partner identifier, customer
 * name, car description, contact and push data, a pickup time range and an order state. Values are
 * set only through the constructors and read through getters, since no setter exists. equals,
 * hashCode and toString each cover all ten fields. The no-argument constructor goes through the
 * mask constructor, which fills in defaults before the primary constructor runs its null checks.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderInfo {
    /**
     * Compared with == in equals and hashed through Integer.hashCode, which returns the value
     * itself.
     */
    private int  siteId;

    private String partnerIdentifier;

    private String name;

    private String carType;

    private String carColor;
    private String licensePlate;
    @Override
    public boolean equals(java.lang.Object other) {
        // The same reference is equal at once; null or any other type fails instanceof and yields
        // false.
        if (this != other) {
            if ((other instanceof CreateOrderInfo)) {
                int sameSiteId;
                CreateOrderInfo that = (CreateOrderInfo)other;
                if (this.siteId == that.siteId) {
                    sameSiteId = 1;
                } else {
                    sameSiteId = 0;
                }

                // siteId must match first. Then the nine object fields are compared in pairs
                // through Intrinsics.areEqual, in declaration order, and the first mismatch ends the check
                // with false.
                if (sameSiteId != 0 && Intrinsics.areEqual(this.partnerIdentifier, that.partnerIdentifier) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.carType, that.carType) && Intrinsics.areEqual(this.carColor, that.carColor) && Intrinsics.areEqual(this.licensePlate, that.licensePlate) && Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.pushToken, that.pushToken) && Intrinsics.areEqual(this.pickupWindow, that.pickupWindow) && Intrinsics.areEqual(this.orderState, that.orderState)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public final int getSiteId() {
        return this.siteId;
    }

    public final String getPartnerIdentifier() {
        return this.partnerIdentifier;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Only partnerIdentifier and name go through checkNotNullParameter. Every other argument is stored as
     * given, including null.
     */
    public CreateOrderInfo(int siteId, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, TimeRange pickupWindow, OrderState orderState) {
        super();
        // Both checks run before any field is assigned, so a null here throws and no instance is
        // returned.
        Intrinsics.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
        Intrinsics.checkNotNullParameter(name, "name");
        this.siteId = siteId;
        this.partnerIdentifier = partnerIdentifier;
        this.name = name;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.phone = phone;
        this.pushToken = pushToken;
        this.pickupWindow = pickupWindow;
        this.orderState = orderState;
    }

    // Replaces each argument whose bit is set in mask with its default value.
    public CreateOrderInfo(int siteId, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, TimeRange pickupWindow, OrderState orderState, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for siteId up to 512 for orderState; for example mask 6 sets
        // partnerIdentifier and name to the empty string and keeps the other eight arguments.
        // Those two default to empty strings because the primary constructor rejects null for
        // them.
        this((mask & 1) != 0 ? 0 : siteId,
                (mask & 2) != 0 ? "" : partnerIdentifier,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? null : carType,
                (mask & 16) != 0 ? null : carColor,
                (mask & 32) != 0 ? null : licensePlate,
                (mask & 64) != 0 ? null : phone,
                (mask & 128) != 0 ? null : pushToken,
                (mask & 256) != 0 ? null : pickupWindow,
                (mask & 512) != 0 ? null : orderState);
    }
    public final String getCarType() {
        return this.carType;
    }

    public final String getCarColor() {
        return this.carColor;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    /**
     * Declared apart from the other fields but assigned in the same constructor and included in
     * equals, hashCode and toString like the rest.
     */
    private String phone;
    private String pushToken;
    public final String getPhone() {
        return this.phone;
    }

    public final String getPushToken() {
        return this.pushToken;
    }

    private TimeRange pickupWindow;
    private OrderState orderState;

    public final TimeRange getPickupWindow() {
        return this.pickupWindow;
    }

    public final OrderState getOrderState() {
        return this.orderState;
    }

    public CreateOrderInfo() {
        // Mask 1023 has all ten bits set, so every argument here is replaced: siteId becomes 0,
        // partnerIdentifier and name become empty strings, and the other seven stay null.
        this(0, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (TimeRange)null, (OrderState)null, 1023, (DefaultConstructorMarker) null);
    }

    @Override
    public int hashCode() {
        // Starts from siteId, then for each field multiplies by 31 and adds that field's hash,
        // with null counting as 0, and int overflow wraps. For siteId 1 with only name set to "a"
        // (hash 97), the result is 1 times 31^9 plus 97 times 31^7, wrapped to int.
        int result = Integer.hashCode(this.siteId);
        result = result * 31 + (this.partnerIdentifier != null ? this.partnerIdentifier.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.carType != null ? this.carType.hashCode() : 0);
        result = result * 31 + (this.carColor != null ? this.carColor.hashCode() : 0);
        result = result * 31 + (this.licensePlate != null ? this.licensePlate.hashCode() : 0);
        result = result * 31 + (this.phone != null ? this.phone.hashCode() : 0);
        result = result * 31 + (this.pushToken != null ? this.pushToken.hashCode() : 0);
        result = result * 31 + (this.pickupWindow != null ? this.pickupWindow.hashCode() : 0);
        result = result * 31 + (this.orderState != null ? this.orderState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, printing absent values as null; the first label
        // reads siteID.
        return "CreateOrderInfo(siteID=" + this.siteId + ", partnerIdentifier=" + this.partnerIdentifier + ", name=" + this.name + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", phone=" + this.phone + ", pushToken=" + this.pushToken + ", pickupWindow=" + this.pickupWindow + ", orderState=" + this.orderState + ")";
    }


}
