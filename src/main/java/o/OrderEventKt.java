package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extension function that converts an [OrderEventInfo] to the relative type defined by the
 * API.
 */
public final class OrderEventKt {
    public static final OrderEventRequestData toApiOrderEvent(OrderEventInfo $this$toApiOrderEvent) {
        Intrinsics.checkNotNullParameter($this$toApiOrderEvent, "$this$toApiOrderEvent");
        int orderId = $this$toApiOrderEvent.getOrderId();
        // Throws if the mapper has no case for the event type, so no request is built for it.
        EventType apiOrderEventType = OrderEventTypeMapper.toApiOrderEventType($this$toApiOrderEvent.getEventType());
        java.lang.Double latitude = $this$toApiOrderEvent.getLatitude();
        java.lang.Double longitude = $this$toApiOrderEvent.getLongitude();
        java.lang.Float accuracy = $this$toApiOrderEvent.getAccuracy();
        java.lang.Float speed = $this$toApiOrderEvent.getSpeed();
        Integer etaSeconds = $this$toApiOrderEvent.getEtaSeconds();
        CourierState courierState = $this$toApiOrderEvent.getCustomerState();
        // Nullable source fields stay null here instead of mapping to a default value.
        String apiCustomerState = courierState != null ? CustomerStateKt.toApiCustomerState(courierState) : null;
        LocationPermission locationPermission = $this$toApiOrderEvent.getLocationPermission();
        LocationAuthorization apiLocationAuthorization = locationPermission != null ? LocationPermissionMapper.toApiLocationPermissionState(locationPermission) : null;
        OrderState orderState = $this$toApiOrderEvent.getState();
        String apiOrderState = orderState != null ? OrderStateKt.toApiOrderState(orderState) : null;
        Integer rating = $this$toApiOrderEvent.getCustomerRatingValue();
        String message = $this$toApiOrderEvent.getCustomerRatingComments();
        // The ninth argument is always passed as null; no field of the source event feeds it.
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
