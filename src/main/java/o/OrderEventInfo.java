/*
 * Records one order event: the order id, an event type, optional location readings (longitude,
 * latitude, accuracy, speed), an optional ETA in seconds, state values, location permission and an
 * optional customer rating with comments. Every field is final and read through getters, so an
 * instance does not change after construction. equals and hashCode both use all twelve fields. The
 * mask constructor lets callers leave optional values out by setting bits instead of passing
 * nulls.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventInfo {
    /**
     * Primitive, so it cannot be null and is compared with == in equals.
     */
    private final int orderId;
    private final OrderEventType eventType;

    /**
     * Location and rating values use boxed types, so null stands for a missing reading rather than
     * zero.
     */
    private final java.lang.Double longitude;
    private final java.lang.Double latitude;
    private final java.lang.Float accuracy;
    private final java.lang.Float speed;
    private final Integer etaSeconds;
    private final CourierState customerState;
    private final LocationPermission locationPermission;
    private final OrderState state;
    private final Integer customerRatingValue;
    private final String customerRatingComments;

    /**
     * Only eventType is checked for null. The other ten reference fields are stored as given,
     * including null.
     */
    public OrderEventInfo(int orderId, OrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, CourierState customerState, LocationPermission locationPermission, OrderState state, Integer customerRatingValue, String customerRatingComments) {
        super();
        // Runs before any assignment, so a null eventType throws and no instance is created.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.orderId = orderId;
        this.eventType = eventType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.etaSeconds = etaSeconds;
        this.customerState = customerState;
        this.locationPermission = locationPermission;
        this.state = state;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    // Replaces each optional argument whose bit is set in mask with null.
    public OrderEventInfo(int orderId, OrderEventType eventType, java.lang.Double longitude, java.lang.Double latitude, java.lang.Float accuracy, java.lang.Float speed, Integer etaSeconds, CourierState customerState, LocationPermission locationPermission, OrderState state, Integer customerRatingValue, String customerRatingComments, int mask, DefaultConstructorMarker marker) {
        // orderId and eventType are always passed through, so bits 1 and 2 have no effect; bit 4
        // is longitude and each following bit doubles, up to 2048 for customerRatingComments. For
        // example, mask 12 (4 plus 8) nulls longitude and latitude and keeps everything else.
        this(orderId, eventType,
                (mask & 4) != 0 ? null : longitude,
                (mask & 8) != 0 ? null : latitude,
                (mask & 16) != 0 ? null : accuracy,
                (mask & 32) != 0 ? null : speed,
                (mask & 64) != 0 ? null : etaSeconds,
                (mask & 128) != 0 ? null : customerState,
                (mask & 256) != 0 ? null : locationPermission,
                (mask & 512) != 0 ? null : state,
                (mask & 1024) != 0 ? null : customerRatingValue,
                (mask & 2048) != 0 ? null : customerRatingComments);
    }

    public final int getOrderId() {
        return this.orderId;
    }


    public final OrderEventType getEventType() {
        return this.eventType;
    }
    public final java.lang.Double getLongitude() {
        return this.longitude;
    }

    public final java.lang.Double getLatitude() {
        return this.latitude;
    }

    public final java.lang.Float getAccuracy() {
        return this.accuracy;
    }

    public final java.lang.Float getSpeed() {
        return this.speed;
    }

    public final Integer getEtaSeconds() {
        return this.etaSeconds;
    }

    public final CourierState getCustomerState() {
        return this.customerState;
    }
    public final LocationPermission getLocationPermission() {
        return this.locationPermission;
    }

    public final OrderState getState() {
        return this.state;
    }

    public final Integer getCustomerRatingValue() {
        return this.customerRatingValue;
    }

    public final String getCustomerRatingComments() {
        return this.customerRatingComments;
    }
    @Override
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if ((other instanceof OrderEventInfo)) {
                int sameOrderId;
                // Boxed coordinates compare through their equals methods, so two NaN longitudes
                // count as equal while 0.0 and -0.0 do not.
                OrderEventInfo that = (OrderEventInfo)other;
                if (this.orderId == that.orderId) {
                    sameOrderId = 1;
                } else {
                    sameOrderId = 0;
                }

                // orderId must match first. Then the eleven object fields are compared in pairs
                // through Intrinsics.areEqual, in declaration order, and the first mismatch ends the check
                // with false.
                if (sameOrderId != 0 && Intrinsics.areEqual(this.eventType, that.eventType) && Intrinsics.areEqual(this.longitude, that.longitude) && Intrinsics.areEqual(this.latitude, that.latitude) && Intrinsics.areEqual(this.accuracy, that.accuracy) && Intrinsics.areEqual(this.speed, that.speed) && Intrinsics.areEqual(this.etaSeconds, that.etaSeconds) && Intrinsics.areEqual(this.customerState, that.customerState) && Intrinsics.areEqual(this.locationPermission, that.locationPermission) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.customerRatingValue, that.customerRatingValue) && Intrinsics.areEqual(this.customerRatingComments, that.customerRatingComments)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: orderId first, then each of the eleven references in
        // declaration order, multiplying by 31 and adding its hash or 0 for null, with int
        // overflow wrapping. With orderId 3 and only eventType set, the result is 3 times 31^11
        // plus that hash times 31^10, wrapped to int.
        int result = Integer.hashCode(this.orderId);
        result = result * 31 + (this.eventType != null ? this.eventType.hashCode() : 0);
        result = result * 31 + (this.longitude != null ? this.longitude.hashCode() : 0);
        result = result * 31 + (this.latitude != null ? this.latitude.hashCode() : 0);
        result = result * 31 + (this.accuracy != null ? this.accuracy.hashCode() : 0);
        result = result * 31 + (this.speed != null ? this.speed.hashCode() : 0);
        result = result * 31 + (this.etaSeconds != null ? this.etaSeconds.hashCode() : 0);
        result = result * 31 + (this.customerState != null ? this.customerState.hashCode() : 0);
        result = result * 31 + (this.locationPermission != null ? this.locationPermission.hashCode() : 0);
        result = result * 31 + (this.state != null ? this.state.hashCode() : 0);
        result = result * 31 + (this.customerRatingValue != null ? this.customerRatingValue.hashCode() : 0);
        result = result * 31 + (this.customerRatingComments != null ? this.customerRatingComments.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all twelve fields in declaration order, showing absent values as null.
        return "OrderEventInfo(orderId=" + this.orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }


}
