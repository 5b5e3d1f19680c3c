package o;

/**
 * An order event's type in the app (OrderEventInfo); OrderEventTypeMapper gives the API's name.
 */
public enum OrderEventType {
    LOCATION_UPDATE,
    STATE_CHANGE,
    PERMISSION_UPDATE,
    CUSTOMER_RATING
}
