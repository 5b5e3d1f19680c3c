package o;

/**
 * An order event's type as the API names it (the event_type of OrderEventRequestData).
 */
public enum EventType {
    locationUpdate,
    stateChange,
    permissionUpdate,
    customerRating
}
