package o;

import java.util.UUID;

public final class TypeConverters
{
    private final ZoneType zoneType;
    
    public TypeConverters() {
        this.zoneType = ZoneType.DEFAULT;
    }
    
    /**
     * Enums are stored as their ordinal. Reordering or inserting constants changes what stored
     * values mean.
     */
    public final Integer fromCustomerState(final CustomerState customerState) {
        Integer value;
        if (customerState != null) {
            value = ((Enum)customerState).ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    public final CustomerState toCustomerState(final Integer n) {
        CustomerState customerState;
        if (n != null) {
            // A stored value outside the current enum range throws ArrayIndexOutOfBoundsException.
            customerState = CustomerState.values()[n];
        }
        else {
            customerState = null;
        }
        return customerState;
    }
    
    public final Integer fromOrderState(final OrderState orderState) {
        Integer value;
        if (orderState != null) {
            value = ((Enum)orderState).ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    public final OrderState toOrderState(final Integer n) {
        OrderState orderState;
        if (n != null) {
            orderState = OrderState.values()[n];
        }
        else {
            orderState = null;
        }
        return orderState;
    }
    
    public final DateTime toDateTime(final String s) {
        if (s != null) {
            return DateTime.parse((CharSequence) s);
        }
        return null;
    }
    
    public final String fromDateTime(final DateTime dateTime) {
        String string;
        if (dateTime != null) {
            string = dateTime.toString();
        }
        else {
            string = null;
        }
        return string;
    }
    
    /**
     * A null or malformed string makes UUID.fromString throw. Null is not passed through as in the
     * other converters.
     */
    public final UUID toUuid(final String s) {
        return UUID.fromString(s);
    }
    
    public final String fromUuid(final UUID uuid) {
        String string;
        if (uuid != null) {
            string = uuid.toString();
        }
        else {
            string = null;
        }
        return string;
    }
}
