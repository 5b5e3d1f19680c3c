/*
 * Maps each of the four order event types one-to-one onto the API event type with the same
 * meaning, and throws for anything else.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts an [OrderEventType] to the [EventType] defined by the API.
 */
public final class OrderEventTypeMapper {
    public static final EventType toApiOrderEventType(OrderEventType orderEventType) {
        Intrinsics.checkNotNullParameter(orderEventType, "$this$toApiOrderEventType");
        EventType apiEventType;
        switch (orderEventType) {
            case LOCATION_UPDATE:
                apiEventType = EventType.locationUpdate;
                break;
            case STATE_CHANGE:
                apiEventType = EventType.stateChange;
                break;
            case PERMISSION_UPDATE:
                apiEventType = EventType.permissionUpdate;
                break;
            case CUSTOMER_RATING:
                apiEventType = EventType.customerRating;
                break;
            default:
                // Reached for any constant without a case above, so adding an OrderEventType
                // without extending this switch makes every event of that type fail to convert.
                throw new UnknownEventTypeException();
        }
        return apiEventType;
    }

}
