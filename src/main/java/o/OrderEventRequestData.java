package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable request body for an order event: every field is final and set once in the constructor.
 * Only orderId and eventType are always present; every other field may be null.
 */
public final class OrderEventRequestData {
    @SerializedName("order_id")
    private final int orderId;
    @SerializedName("event_type")
    private final EventType eventType;
    @SerializedName("longitude")
    private final java.lang.Double longitude;
    @SerializedName("latitude")
    private final java.lang.Double latitude;
    @SerializedName("accuracy")
    private final java.lang.Float accuracy;
    @SerializedName("speed")
    private final java.lang.Float speed;
    @SerializedName("eta_seconds")
    private final Integer etaSeconds;
    @SerializedName("customer_state")
    private final String customerState;
    @SerializedName("beacons")
    private final List<BeaconRegionConfig> beacons;
    @SerializedName("location_permission")
    private final LocationAuthorization locationPermission;
    @SerializedName("state")
    private final String state;
    @SerializedName("customer_rating_value")
    private final Integer customerRatingValue;
    @SerializedName("customer_rating_comments")
    private final String customerRatingComments;

    @Override
    public final boolean equals(final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderEventRequestData)) {
            return false;
        }
        final OrderEventRequestData orderEventRequestData = (OrderEventRequestData) obj;
        // Compares all thirteen fields. orderId is a primitive and uses ==, and the rest go
        // through Intrinsics.areEqual. A field added here must also be added to hashCode, or equal
        // objects may hash differently.
        return this.orderId == orderEventRequestData.orderId && Intrinsics.areEqual(this.eventType, orderEventRequestData.eventType) && Intrinsics.areEqual(this.longitude, orderEventRequestData.longitude) && Intrinsics.areEqual(this.latitude, orderEventRequestData.latitude) && Intrinsics.areEqual(this.accuracy, orderEventRequestData.accuracy) && Intrinsics.areEqual(this.speed, orderEventRequestData.speed) && Intrinsics.areEqual(this.etaSeconds, orderEventRequestData.etaSeconds) && Intrinsics.areEqual(this.customerState, orderEventRequestData.customerState) && Intrinsics.areEqual(this.beacons, orderEventRequestData.beacons) && Intrinsics.areEqual(this.locationPermission, orderEventRequestData.locationPermission) && Intrinsics.areEqual(this.state, orderEventRequestData.state) && Intrinsics.areEqual(this.customerRatingValue, orderEventRequestData.customerRatingValue) && Intrinsics.areEqual(this.customerRatingComments, orderEventRequestData.customerRatingComments);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier hash over the fields in declaration order, and a null
        // field adds 0. Integer.hashCode(orderId) is just orderId, so orderId 2 starts the chain
        // at 2. That value is then multiplied by 31 twelve times, and the products overflow and
        // wrap as int arithmetic does.
        final int hashCode = Integer.hashCode(this.orderId);
        final EventType eventType = this.eventType;
        // hashCode2 holds the last field, customerRatingComments. It starts at 0, so a null
        // comment adds nothing to the final sum.
        int hashCode2 = 0;
        int hashCode3;
        if (eventType != null) {
            hashCode3 = eventType.hashCode();
        } else {
            hashCode3 = 0;
        }
        final java.lang.Double longitude = this.longitude;
        int hashCode4;
        if (longitude != null) {
            hashCode4 = longitude.hashCode();
        } else {
            hashCode4 = 0;
        }
        final java.lang.Double latitude = this.latitude;
        int hashCode5;
        if (latitude != null) {
            hashCode5 = latitude.hashCode();
        } else {
            hashCode5 = 0;
        }
        final java.lang.Float accuracy = this.accuracy;
        int hashCode6;
        if (accuracy != null) {
            hashCode6 = accuracy.hashCode();
        } else {
            hashCode6 = 0;
        }
        final java.lang.Float speed = this.speed;
        int hashCode7;
        if (speed != null) {
            hashCode7 = speed.hashCode();
        } else {
            hashCode7 = 0;
        }
        final Integer etaSeconds = this.etaSeconds;
        int hashCode8;
        if (etaSeconds != null) {
            hashCode8 = etaSeconds.hashCode();
        } else {
            hashCode8 = 0;
        }
        final String customerState = this.customerState;
        int hashCode9;
        if (customerState != null) {
            hashCode9 = customerState.hashCode();
        } else {
            hashCode9 = 0;
        }
        final List<BeaconRegionConfig> beacons = this.beacons;
        int hashCode10;
        if (beacons != null) {
            hashCode10 = beacons.hashCode();
        } else {
            hashCode10 = 0;
        }
        final LocationAuthorization locationPermission = this.locationPermission;
        int hashCode11;
        if (locationPermission != null) {
            hashCode11 = locationPermission.hashCode();
        } else {
            hashCode11 = 0;
        }
        final String state = this.state;
        int hashCode12;
        if (state != null) {
            hashCode12 = state.hashCode();
        } else {
            hashCode12 = 0;
        }
        final Integer customerRatingValue = this.customerRatingValue;
        int hashCode13;
        if (customerRatingValue != null) {
            hashCode13 = customerRatingValue.hashCode();
        } else {
            hashCode13 = 0;
        }
        final String customerRatingComments = this.customerRatingComments;
        if (customerRatingComments != null) {
            hashCode2 = customerRatingComments.hashCode();
        }
        // The terms keep declaration order, so moving a field changes every hash. The last field
        // is added after the final multiply.
        return ((((((((((((hashCode * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including coordinates and rating comments.
        return "OrderEventRequestData(orderId=" + this.orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", beacons=" + this.beacons + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }

    /**
     * Only eventType is checked. The other reference arguments are stored as given, nulls
     * included. The beacons list is kept by reference, not copied.
     */
    public OrderEventRequestData(final int orderId, final EventType eventType, final java.lang.Double longitude, final java.lang.Double latitude, final java.lang.Float accuracy, final java.lang.Float speed, final Integer etaSeconds, final String customerState, final List<BeaconRegionConfig> beacons, final LocationAuthorization locationPermission, final String state, final Integer customerRatingValue, final String customerRatingComments) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.orderId = orderId;
        this.eventType = eventType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.etaSeconds = etaSeconds;
        this.customerState = customerState;
        this.beacons = beacons;
        this.locationPermission = locationPermission;
        this.state = state;
        this.customerRatingValue = customerRatingValue;
        this.customerRatingComments = customerRatingComments;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public OrderEventRequestData(final int orderId, final EventType eventType, final java.lang.Double longitude, final java.lang.Double latitude, final java.lang.Float accuracy, final java.lang.Float speed, final Integer etaSeconds, final String customerState, final List beacons, final LocationAuthorization locationPermission, final String state, final Integer customerRatingValue, final String customerRatingComments, final int mask, final DefaultConstructorMarker marker) {
        // The bit for each argument is 1 shifted left by its position counted from 0. So 4 is
        // longitude (position 2), and so on up to 0x1000 for customerRatingComments (position 12).
        // Bits 1 and 2 would name orderId and eventType and are never tested, so eventType must
        // still be non-null. Example: mask 0x0C drops longitude and latitude. marker is not read.
        this(orderId, eventType, (mask & 4) != 0 ? null : longitude, (mask & 8) != 0 ? null : latitude,
                (mask & 0x10) != 0 ? null : accuracy, (mask & 0x20) != 0 ? null : speed,
                (mask & 0x40) != 0 ? null : etaSeconds, (mask & 0x80) != 0 ? null : customerState,
                (mask & 0x100) != 0 ? null : beacons, (mask & 0x200) != 0 ? null : locationPermission,
                (mask & 0x400) != 0 ? null : state, (mask & 0x800) != 0 ? null : customerRatingValue,
                (mask & 0x1000) != 0 ? null : customerRatingComments);
    }
}
