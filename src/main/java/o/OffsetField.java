/*
 * Wraps a Joda-Time field whose values start at zero and presents the same field shifted to start
 * at one, with the wrapped zero shown as the new maximum. get and set translate between the two
 * ranges. Arithmetic, differences, rounding and leap checks delegate unchanged, because the
 * instant behind each value is the same.
 */
package o;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.FieldUtils;

public final class OffsetField extends DecoratedDateTimeField {
    public OffsetField(DateTimeField field, DateTimeFieldType type) {
        super(field, type);
        // get and set rely on zero being the wrapped minimum, so any other minimum is rejected at
        // construction.
        if (field.getMinimumValue() != 0) {
            throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
        }
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int get(long instant) {
        int value = getWrappedField().get(instant);
        // For a wrapped field ranging 0..23, a wrapped 0 reads as 24 and 1..23 read unchanged,
        // giving a range of 1..24.
        return value == 0 ? getMaximumValue() : value;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long add(long instant, int value) {
        return getWrappedField().add(instant, value);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long add(long instant, long value) {
        return getWrappedField().add(instant, value);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        return getWrappedField().getDifference(minuendInstant, subtrahendInstant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return getWrappedField().getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long set(long instant, int value) {
        int max = getMaximumValue();
        // Values outside 1..max throw IllegalFieldValueException; the maximum is written back as
        // the wrapped zero, so setting 24 on a 0..23 field stores 0.
        FieldUtils.verifyValueBounds(this, value, 1, max);
        if (value == max) {
            value = 0;
        }
        return getWrappedField().set(instant, value);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public boolean isLeap(long instant) {
        return getWrappedField().isLeap(instant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public DurationField getDurationField() {
        return getWrappedField().getDurationField();
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int getMinimumValue() {
        // Fixed at 1 whatever the wrapped field reports, matching the lowest value get can return.
        return 1;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int getMaximumValue() {
        // One above the wrapped maximum, because the wrapped zero is reported as this value.
        return getWrappedField().getMaximumValue() + 1;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int getMaximumValue(long instant) {
        return getWrappedField().getMaximumValue(instant) + 1;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long remainder(long instant) {
        return getWrappedField().remainder(instant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundHalfCeiling(long instant) {
        return getWrappedField().roundHalfCeiling(instant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundHalfFloor(long instant) {
        return getWrappedField().roundHalfFloor(instant);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundHalfEven(long instant) {
        return getWrappedField().roundHalfEven(instant);
    }
}
