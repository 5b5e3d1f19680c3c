/*
 * Builds the request body for an order event. The id, coordinates, accuracy, speed, ETA and rating
 * fields are copied as they are, and the event type, customer state, location permission and order
 * state go through their mappers.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension function that converts an [OrderEventInfo] to the relative type defined by the
 * API.
 */
public final class OrderEventKt {
    public static final OrderEventRequestData toApiOrderEvent(OrderEventInfo orderEvent) {
        Intrinsics.checkNotNullParameter(orderEvent, "$this$toApiOrderEvent");
        int orderId = orderEvent.getOrderId();
        // Throws UnknownEventTypeException when the event type has no API counterpart, so the
        // conversion as a whole fails.
        EventType apiOrderEventType = OrderEventTypeMapper.toApiOrderEventType(orderEvent.getEventType());
        java.lang.Double latitude = orderEvent.getLatitude();
        java.lang.Double longitude = orderEvent.getLongitude();
        java.lang.Float accuracy = orderEvent.getAccuracy();
        java.lang.Float speed = orderEvent.getSpeed();
        Integer etaSeconds = orderEvent.getEtaSeconds();
        CourierState courierState = orderEvent.getCustomerState();
        // Each optional enum is mapped only when present and otherwise stays null; for
        // toApiOrderState a null would fail its not-null parameter check.
        String apiCustomerState = courierState != null ? CustomerStateKt.toApiCustomerState(courierState) : null;
        LocationPermission locationPermission = orderEvent.getLocationPermission();
        LocationAuthorization apiLocationAuthorization = locationPermission != null ? LocationPermissionMapper.toApiLocationPermissionState(locationPermission) : null;
        OrderState orderState = orderEvent.getState();
        String apiOrderState = orderState != null ? OrderStateKt.toApiOrderState(orderState) : null;
        Integer rating = orderEvent.getCustomerRatingValue();
        String message = orderEvent.getCustomerRatingComments();
        // Longitude is passed before latitude and the ninth argument is always null, so this
        // argument order must match the OrderEventRequestData constructor.
        return new OrderEventRequestData(
           orderId,
           apiOrderEventType,
           longitude,
           latitude,
           accuracy,
           speed,
           etaSeconds,
           apiCustomerState,
           null,
           apiLocationAuthorization,
           apiOrderState,
           rating,
           message
        );
    }
}
