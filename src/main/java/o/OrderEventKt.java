package o;

/**
 * Extension function that converts an [OrderEventInfo] to the relative type defined by the
 * API.
 */
public final class OrderEventKt {
    public static final OrderEventRequestData toApiOrderEvent(OrderEventInfo $this$toApiOrderEvent) {
        Checks.checkNotNullParameter($this$toApiOrderEvent, "$this$toApiOrderEvent");
        int orderId = $this$toApiOrderEvent.getOrderId();
        // Throws if the mapper has no case for the event type, so no request is built for it.
        EventType apiOrderEventType = OrderEventTypeMapper.toApiOrderEventType($this$toApiOrderEvent.getEventType());
        java.lang.Double latitude = $this$toApiOrderEvent.getLatitude();
        java.lang.Double longitude = $this$toApiOrderEvent.getLongitude();
        java.lang.Float accuracy = $this$toApiOrderEvent.getAccuracy();
        java.lang.Float speed = $this$toApiOrderEvent.getSpeed();
        Integer batteryLevel = $this$toApiOrderEvent.getBatteryLevel();
        CourierState courierState = $this$toApiOrderEvent.getCourierState();
        // Nullable source fields stay null here instead of mapping to a default value.
        String apiCustomerState = courierState != null ? CustomerStateKt.toApiCustomerState(courierState) : null;
        LocationPermission locationPermission = $this$toApiOrderEvent.getLocationPermission();
        LocationAuthorization apiLocationAuthorization = locationPermission != null ? LocationPermissionMapper.toApiLocationAuthorization(locationPermission) : null;
        OrderState orderState = $this$toApiOrderEvent.getOrderState();
        String apiOrderState = orderState != null ? OrderStateKt.toApiOrderState(orderState) : null;
        Integer rating = $this$toApiOrderEvent.getRating();
        String message = $this$toApiOrderEvent.getMessage();
        // The ninth argument is always passed as null; no field of the source event feeds it.
        return new OrderEventRequestData(
           orderId,
           apiOrderEventType,
           latitude,
           longitude,
           accuracy,
           speed,
           batteryLevel,
           apiCustomerState,
           null,
           apiLocationAuthorization,
           apiOrderState,
           rating,
           message
        );
    }
}
