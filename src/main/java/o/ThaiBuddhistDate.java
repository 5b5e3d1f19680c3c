/*
 * Represents an immutable date in the Thai Buddhist calendar as a wrapped ISO LocalDate. The
 * date's only state is that LocalDate. Year-related fields (YEAR, YEAR_OF_ERA, ERA,
 * PROLEPTIC_MONTH) are computed by shifting the ISO year by 543, while other fields and all day,
 * month and year arithmetic go straight to the LocalDate. withLocalDate returns this instance when
 * a change leaves the date unchanged. Serialization goes through SerialProxy and
 * writeExternal/readExternal, which store the Buddhist year, month and day.
 */
package o;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

public final class ThaiBuddhistDate
        extends ChronoDateImpl<ThaiBuddhistDate>
        implements Serializable {

    private static final long serialVersionUID = -8722293800195731463L;

    private final LocalDate isoDate;

    ThaiBuddhistDate(LocalDate isoDate) {
        // The whole date state is this one LocalDate; equality, hashing, epoch day and arithmetic
        // all derive from it.
        Preconditions.checkNotNull(isoDate, "date");
        this.isoDate = isoDate;
    }

    @Override
    public ThaiBuddhistChronology getChronology() {
        return ThaiBuddhistChronology.INSTANCE;
    }

    @Override
    public ThaiBuddhistEra getEra() {
        return (ThaiBuddhistEra) super.getEra();
    }

    /**
     * This and the plus overrides below narrow the inherited return types by casting, so callers
     * get a ThaiBuddhistDate without casting themselves.
     */
    @Override
    public ThaiBuddhistDate with(TemporalAdjuster adjuster) {
        return (ThaiBuddhistDate) super.with(adjuster);
    }

    @Override
    public ThaiBuddhistDate with(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            // An unchanged value returns this before any validation or conversion is done.
            if (getLong(f) == newValue) {
                return this;
            }
            switch (f) {
                case PROLEPTIC_MONTH:
                    getChronology().range(f).checkValidValue(newValue, f);
                    // The change is applied as a month offset. For example, from proleptic month
                    // 30806 to 30808, plusMonths(2) is called.
                    return plusMonths(newValue - prolepticMonth());
                case YEAR_OF_ERA:
                case YEAR:
                case ERA: {
                    int nvalue = getChronology().range(f).checkValidIntValue(newValue, f);
                    switch (f) {
                        case YEAR_OF_ERA:
                            // In the BE era, year-of-era 2567 gives ISO 2024. Before the era, the
                            // Buddhist year is 1 - nvalue, so ISO is 1 - nvalue - 543.
                            return withLocalDate(isoDate.withYear(this.buddhistYear() >= 1 ? nvalue - 543 : 1 - nvalue - 543));
                        case YEAR:
                            return withLocalDate(isoDate.withYear(nvalue - 543));
                        case ERA:
                            // Reached only when the era actually changes, since equal values
                            // returned earlier. Buddhist year y becomes 1 - y, so 2567 becomes
                            // -2566, which is ISO -3109.
                            return withLocalDate(isoDate.withYear(1 - this.buddhistYear() - 543));
                    }
                }
            }
            return withLocalDate(isoDate.with(field, newValue));
        }
        return field.adjustInto(this, newValue);
    }

    public ThaiBuddhistDate plus(TemporalAmount amount) {
        return (ThaiBuddhistDate) super.plus(amount);
    }

    @Override
    public ThaiBuddhistDate plusWithUnit(long amountToAdd, TemporalUnit unit) {
        return (ThaiBuddhistDate) super.plusWithUnit(amountToAdd, unit);
    }

    public ThaiBuddhistDate plus(long amountToAdd, TemporalUnit unit) {
        return (ThaiBuddhistDate) super.plus(amountToAdd, unit);
    }

    ThaiBuddhistDate plusYears(long years) {
        // LocalDate clamps to the month end, so January 31 plus one month becomes the last day of
        // February.
        return withLocalDate(isoDate.plusYears(years));
    }

    ThaiBuddhistDate plusMonths(long months) {
        return withLocalDate(isoDate.plusMonths(months));
    }

    ThaiBuddhistDate plusDays(long days) {
        return withLocalDate(isoDate.plusDays(days));
    }

    private ThaiBuddhistDate withLocalDate(LocalDate date) {
        return (date.equals(isoDate) ? this : new ThaiBuddhistDate(date));
    }

    @Override
    public final ChronoLocalDateTime<ThaiBuddhistDate> atTime(LocalTime localTime) {
        return (ChronoLocalDateTime<ThaiBuddhistDate>) super.atTime(localTime);
    }

    @Override
    public long toEpochDay() {
        return isoDate.toEpochDay();
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                ChronoField f = (ChronoField) field;
                switch (f) {
                    case DAY_OF_MONTH:
                    case DAY_OF_YEAR:
                    case ALIGNED_WEEK_OF_MONTH:
                        return isoDate.range(field);
                    case YEAR_OF_ERA: {
                        ValueRange range = ChronoField.YEAR.range();
                        // With ISO years ranging up to ±999999999, the BE era allows up to
                        // 999999999 + 543 = 1000000542. Before the era, the maximum is 999999457,
                        // the year-of-era of the earliest ISO year.
                        long max = (buddhistYear() <= 0 ? -(range.getMinimum() + 543) + 1 : range.getMaximum() + 543);
                        return ValueRange.of(1, max);
                    }
                }
                return getChronology().range(f);
            }
            throw new DateTimeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case PROLEPTIC_MONTH:
                    return prolepticMonth();
                case YEAR_OF_ERA: {
                    int year = buddhistYear();
                    // Before the era the count runs backwards, so Buddhist year 0 is year-of-era 1
                    // and -1 is 2.
                    return (year >= 1 ? year : 1 - year);
                }
                case YEAR:
                    return buddhistYear();
                case ERA:
                    return (buddhistYear() >= 1 ? 1 : 0);
            }
            return isoDate.getLong(field);
        }
        return field.getFrom(this);
    }

    private long prolepticMonth() {
        // ISO March 2024 gives 2567 * 12 + 2 = 30806.
        return (buddhistYear() * 12L + isoDate.getMonthValue() - 1);
    }

    // The Buddhist year is 543 years ahead of the ISO year
    private int buddhistYear() {
        // ISO year 1 is therefore Buddhist 544, and ISO -542 is Buddhist 1, the first year of the
        // era.
        return isoDate.getYear() + 543;
    }


    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThaiBuddhistDate) {
            ThaiBuddhistDate otherDate = (ThaiBuddhistDate) obj;
            // Only the wrapped ISO date is compared, since every instance of this class shares one
            // chronology.
            return this.isoDate.equals(otherDate.isoDate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixing in the chronology id keeps the hash distinct from that of the bare LocalDate.
        return getChronology().getId().hashCode() ^ isoDate.hashCode();
    }

    private java.lang.Object writeReplace() {
        // Serialization writes a SerialProxy tagged with type byte 7 instead of this object, and
        // the proxy then uses writeExternal.
        return new SerialProxy((byte) 7, this);
    }

    void writeExternal(DataOutput out) throws IOException {
        // The year written is the Buddhist YEAR, not the ISO year. Month and day each fit in a
        // byte.
        out.writeInt(get(ChronoField.YEAR));
        out.writeByte(get(ChronoField.MONTH_OF_YEAR));
        out.writeByte(get(ChronoField.DAY_OF_MONTH));
    }

    static ChronoLocalDate readExternal(DataInput in) throws IOException {
        // Reads must follow writeExternal's order: an int year, then a byte month and a byte day.
        int year = in.readInt();
        int month = in.readByte();
        int dayOfMonth = in.readByte();
        return ThaiBuddhistChronology.INSTANCE.date(year, month, dayOfMonth);
    }

}
