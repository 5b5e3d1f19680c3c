/*
 * Pairs of conversions between enums, Instants and UUIDs and their stored forms as ordinal
 * Integers or strings; every method except toUuid maps null to null.
 */
package o;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class TypeConverters
{
    private final ZoneType zoneType;
    
    public TypeConverters() {
        this.zoneType = ZoneType.DEFAULT;
    }
    
    public final Integer fromCourierState(final CourierState customerState) {
        Integer value;
        if (customerState != null) {
            // Stores the enum by its ordinal, so reordering or inserting CourierState constants
            // changes what stored numbers mean.
            value = customerState.ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    public final CourierState toCourierState(final Integer ordinal) {
        CourierState customerState;
        if (ordinal != null) {
            // Indexes values() directly, so an ordinal outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            customerState = CourierState.values()[ordinal];
        }
        else {
            customerState = null;
        }
        return customerState;
    }
    
    public final Integer fromOrderState(final OrderState orderState) {
        Integer value;
        if (orderState != null) {
            value = orderState.ordinal();
        }
        else {
            value = null;
        }
        return value;
    }
    
    public final OrderState toOrderState(final Integer ordinal) {
        OrderState orderState;
        if (ordinal != null) {
            // Uses the same ordinal rule as toCourierState: an out-of-range number throws, and the
            // order of the OrderState constants must stay fixed.
            orderState = OrderState.values()[ordinal];
        }
        else {
            orderState = null;
        }
        return orderState;
    }
    
    public final Instant toDateTime(final String text) {
        if (text != null) {
            // Expects ISO-8601 instant text, the form fromDateTime writes; other text makes
            // Instant.parse throw.
            return Instant.parse(text);
        }
        return null;
    }
    
    public final String fromDateTime(final Instant dateTime) {
        String string;
        if (dateTime != null) {
            string = dateTime.toString();
        }
        else {
            string = null;
        }
        return string;
    }
    
    public final UUID toUuid(final String text) {
        // Has no null check, so null or malformed text throws from UUID.fromString.
        return UUID.fromString(text);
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
