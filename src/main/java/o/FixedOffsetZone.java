/*
 * A time zone whose offset never changes: every offset and name lookup returns the stored value
 * whatever the instant, and no transitions are reported. Equality and hashing use the id, the
 * offset and the standard offset, but not the name key.
 */
package o;

public final class FixedOffsetZone extends o.Zone {
    private static final long serialVersionUID = -3513011772763289092L;
    private final int offset;
    private final java.lang.String nameKey;
    private final int standardOffset;

    public FixedOffsetZone(java.lang.String id, java.lang.String nameKey, int offset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.offset = offset;
        this.standardOffset = standardOffset;
    }

    @Override
    public java.lang.String getNameKey(long instant) {
        return this.nameKey;
    }

    @Override
    public int getOffset(long instant) {
        return this.offset;
    }

    @Override
    public int getLocalOffset(long instant) {
        return this.offset;
    }

    @Override
    public boolean isFixedOffset() {
        return true;
    }

    @Override
    public long transitionAfter(long instant) {
        // The instant itself is returned, so callers see no transition after it, just as
        // transitionBefore reports none before it.
        return instant;
    }

    @Override
    public long transitionBefore(long instant) {
        return instant;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof o.FixedOffsetZone)) {
            return false;
        }
        o.FixedOffsetZone other = (o.FixedOffsetZone) obj;
        // nameKey is not compared, so zones that differ only in name key are equal; hashCode also
        // ignores it, which keeps the two consistent.
        if (!getId().equals(other.getId()) || this.standardOffset != other.standardOffset || this.offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getId().hashCode() + (this.standardOffset * 37) + (this.offset * 31);
    }
}
