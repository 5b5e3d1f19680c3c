package o;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.FieldUtils;

/**
 * Relabels a zero-based field to run from 1 to the wrapped max + 1, with the wrapped 0 shown as
 * the top value. A wrapped 0..23 reads as 1..24, where 0 appears as 24.
 */
public final class OffsetField extends DecoratedDateTimeField {
    public OffsetField(DateTimeField field, DateTimeFieldType type) {
        super(field, type);
        // The relabelling assumes 0 is the only value that moves. A nonzero minimum would break
        // the get and set mapping.
        if (field.getMinimumValue() != 0) {
            throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
        }
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int get(long jdMayanTime) {
        int value = getWrappedField().get(jdMayanTime);
        // Wrapped values 1..max pass through unchanged, and only 0 is remapped to the top.
        return value == 0 ? getMaximumValue() : value;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long add(long totalDays, int digits) {
        // Arithmetic and differences work in wrapped units, so the relabelling leaves them
        // unaffected.
        return getWrappedField().add(totalDays, digits);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long add(long totalDays, long digits) {
        return getWrappedField().add(totalDays, digits);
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
    public long set(long kinDate, int kinWeek) {
        int max = getMaximumValue();
        // Values outside 1..max are rejected before they reach the wrapped field.
        FieldUtils.verifyValueBounds(this, kinWeek, 1, max);
        // This is the inverse of get: the top value is stored as 0, so set followed by get
        // round-trips.
        if (kinWeek == max) {
            kinWeek = 0;
        }
        return getWrappedField().set(kinDate, kinWeek);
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
        return 1;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int getMaximumValue() {
        return getWrappedField().getMaximumValue() + 1;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public int getMaximumValue(long instant) {
        // The per-instant maximum is shifted by one as well, matching the overall maximum.
        return getWrappedField().getMaximumValue(instant) + 1;
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundFloor(long totalDays) {
        return getWrappedField().roundFloor(totalDays);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundCeiling(long jdMayanTime) {
        return getWrappedField().roundCeiling(jdMayanTime);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long remainder(long totalDays) {
        return getWrappedField().remainder(totalDays);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundHalfCeiling(long totalDays) {
        return getWrappedField().roundHalfCeiling(totalDays);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundHalfFloor(long totalDays) {
        return getWrappedField().roundHalfFloor(totalDays);
    }

    @Override // DecoratedDateTimeField, DateTimeField
    public long roundHalfEven(long totalDays) {
        return getWrappedField().roundHalfEven(totalDays);
    }
}
