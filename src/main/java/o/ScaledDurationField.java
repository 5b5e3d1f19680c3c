/*
 * Presents a Joda-Time duration field whose unit is a whole multiple of another field's unit.
 * Adding multiplies the value by the scalar before delegating, and differences divide the wrapped
 * result by it, so both directions stay in scaled units.
 */
package o;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.field.DecoratedDurationField;
import org.joda.time.field.FieldUtils;

public class ScaledDurationField extends DecoratedDurationField {
    private static final long serialVersionUID = -3205227092378684157L;
    private final int iScalar;

    public ScaledDurationField(DurationField field, DurationFieldType type, int scalar) {
        super(field, type);
        // A zero scalar would make getDifference divide by zero; negative scalars are accepted.
        if (scalar == 0 || scalar == 1) {
            throw new IllegalArgumentException("The scalar must not be 0 or 1");
        }
        this.iScalar = scalar;
    }

    @Override // org.joda.time.field.DecoratedDurationField, org.joda.time.DurationField
    public long add(long duration, int value) {
        // The value is widened to long before multiplying, so an int times the scalar cannot
        // overflow here.
        return getWrappedField().add(duration, value * ((long) this.iScalar));
    }

    @Override // org.joda.time.field.DecoratedDurationField, org.joda.time.DurationField
    public long add(long duration, long value) {
        // safeMultiply throws ArithmeticException if value times the scalar overflows a long.
        return getWrappedField().add(duration, FieldUtils.safeMultiply(value, this.iScalar));
    }

    @Override // org.joda.time.field.BaseDurationField, org.joda.time.DurationField
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        // Integer division truncates toward zero: with scalar 3, a wrapped difference of 7 gives 2
        // and -7 gives -2.
        return getWrappedField().getDifference(minuendInstant, subtrahendInstant) / this.iScalar;
    }

    @Override // org.joda.time.field.DecoratedDurationField, org.joda.time.DurationField
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return getWrappedField().getDifferenceAsLong(minuendInstant, subtrahendInstant) / ((long) this.iScalar);
    }

    @Override // org.joda.time.field.DecoratedDurationField, org.joda.time.DurationField
    public long getUnitMillis() {
        return getWrappedField().getUnitMillis() * ((long) this.iScalar);
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScaledDurationField)) {
            return false;
        }
        ScaledDurationField other = (ScaledDurationField) object;
        // Fields are equal only when they wrap equal fields, share the same type instance and have
        // the same scalar.
        if (!getWrappedField().equals(other.getWrappedField()) || getType() != other.getType() || this.iScalar != other.iScalar) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long scalar = (long) this.iScalar;
        // Built from the same three parts that equals compares, so equal fields hash alike.
        return ((int) (scalar ^ (scalar >>> 32))) + getType().hashCode() + getWrappedField().hashCode();
    }
}
