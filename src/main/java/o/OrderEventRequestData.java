/*
 * Immutable request body for one order event, whose fields Gson maps to the snake_case keys in the
 * SerializedName annotations. Only orderId and eventType are primitive or checked for null; every
 * other field is a boxed or reference type that may be null. equals, hashCode and toString all
 * cover the same thirteen fields, so instances behave as values. The second constructor lets
 * callers pass a bitmask that nulls out chosen optional arguments.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderEventRequestData {
    /**
     * The annotation strings are the JSON keys Gson writes and reads; renaming a Java field leaves
     * them intact, but editing an annotation string changes the key.
     */
    @SerializedName("order_id")
    private final int orderId;
    @SerializedName("event_type")
    private final EventType eventType;
    /**
     * Coordinates and motion values are boxed, so an absent reading stays null rather than
     * appearing as 0.0.
     */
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
    /**
     * Holds the list reference passed to the constructor, so later changes to that list show up in
     * equals, hashCode and toString.
     */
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
        // instanceof is false for null, so equals(null) returns false without a separate check.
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
        // Folds fields with the usual multiplier 31: orderIdHash ends up multiplied by 31 twelve
        // times and each later field one time fewer, so field order matters. int overflow wraps
        // silently.
        final int orderIdHash = Integer.hashCode(this.orderId);
        final EventType eventType = this.eventType;
        // commentsHash holds the last field, customerRatingComments. It starts at 0, so a null
        // comment adds nothing to the final sum.
        int commentsHash = 0;
        int eventTypeHash;
        // A null field contributes 0, which matches Intrinsics.areEqual treating two nulls as
        // equal.
        if (eventType != null) {
            eventTypeHash = eventType.hashCode();
        } else {
            eventTypeHash = 0;
        }
        final java.lang.Double longitude = this.longitude;
        int longitudeHash;
        if (longitude != null) {
            longitudeHash = longitude.hashCode();
        } else {
            longitudeHash = 0;
        }
        final java.lang.Double latitude = this.latitude;
        int latitudeHash;
        if (latitude != null) {
            latitudeHash = latitude.hashCode();
        } else {
            latitudeHash = 0;
        }
        final java.lang.Float accuracy = this.accuracy;
        int accuracyHash;
        if (accuracy != null) {
            accuracyHash = accuracy.hashCode();
        } else {
            accuracyHash = 0;
        }
        final java.lang.Float speed = this.speed;
        int speedHash;
        if (speed != null) {
            speedHash = speed.hashCode();
        } else {
            speedHash = 0;
        }
        final Integer etaSeconds = this.etaSeconds;
        int etaSecondsHash;
        if (etaSeconds != null) {
            etaSecondsHash = etaSeconds.hashCode();
        } else {
            etaSecondsHash = 0;
        }
        final String customerState = this.customerState;
        int customerStateHash;
        if (customerState != null) {
            customerStateHash = customerState.hashCode();
        } else {
            customerStateHash = 0;
        }
        final List<BeaconRegionConfig> beacons = this.beacons;
        int beaconsHash;
        if (beacons != null) {
            beaconsHash = beacons.hashCode();
        } else {
            beaconsHash = 0;
        }
        final LocationAuthorization locationPermission = this.locationPermission;
        int locationPermissionHash;
        if (locationPermission != null) {
            locationPermissionHash = locationPermission.hashCode();
        } else {
            locationPermissionHash = 0;
        }
        final String state = this.state;
        int stateHash;
        if (state != null) {
            stateHash = state.hashCode();
        } else {
            stateHash = 0;
        }
        final Integer customerRatingValue = this.customerRatingValue;
        int ratingValueHash;
        if (customerRatingValue != null) {
            ratingValueHash = customerRatingValue.hashCode();
        } else {
            ratingValueHash = 0;
        }
        final String customerRatingComments = this.customerRatingComments;
        if (customerRatingComments != null) {
            commentsHash = customerRatingComments.hashCode();
        }
        // Example: orderId 1, eventType hash e and every other field null gives 31^12 + e*31^11,
        // wrapped to 32 bits.
        return ((((((((((((orderIdHash * 31 + eventTypeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + accuracyHash) * 31 + speedHash) * 31 + etaSecondsHash) * 31 + customerStateHash) * 31 + beaconsHash) * 31 + locationPermissionHash) * 31 + stateHash) * 31 + ratingValueHash) * 31) + commentsHash;
    }

    @Override
    public final String toString() {
        // Prints every field, including coordinates and rating comments, so any log of this object
        // carries that location and text.
        return "OrderEventRequestData(orderId=" + this.orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", beacons=" + this.beacons + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }

    /**
     * The null check on eventType runs before anything is assigned. The other twelve arguments are
     * stored as given, with no range checks on coordinates, accuracy or rating.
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
        // Mask values 1 and 2, for orderId and eventType, are never tested, so those two always
        // pass through. Bit 0x4 is longitude, and each later bit up to 0x1000 covers the next
        // parameter in order. Example: mask 0x0C nulls longitude and latitude and keeps the rest.
        this(orderId, eventType, (mask & 4) != 0 ? null : longitude, (mask & 8) != 0 ? null : latitude,
                (mask & 0x10) != 0 ? null : accuracy, (mask & 0x20) != 0 ? null : speed,
                (mask & 0x40) != 0 ? null : etaSeconds, (mask & 0x80) != 0 ? null : customerState,
                (mask & 0x100) != 0 ? null : beacons, (mask & 0x200) != 0 ? null : locationPermission,
                (mask & 0x400) != 0 ? null : state, (mask & 0x800) != 0 ? null : customerRatingValue,
                (mask & 0x1000) != 0 ? null : customerRatingComments);
    }
}
