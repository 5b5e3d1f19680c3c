/*
 * Holds a message as a parsed Message, as serialized bytes in cached, or both, and fills in the
 * missing form on demand. getCached serializes value once with double-checked locking on this,
 * which the volatile fields make visible across threads. getSize prefers the cached byte count,
 * then the message's serialized size, else 0. setValue clears cached and pendingBytes, so the next
 * getCached reserializes the new value.
 */
package o;

public class LazyMessage {
    private static final Registry DEFAULT_REGISTRY = Registry.getEmpty();
    private volatile ByteSequence cached;
    private volatile Message value;
    private ByteSequence pendingBytes;

    /**
     * Only a call that finds value still null stores t, and it also sets cached to EMPTY; later
     * calls return the stored value and ignore t.
     */
    private final Message initValue(final Message t) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        // keeps the catch below compilable
                        if (false) {
                            throw (MessageParseException) null;
                        }
                        this.value = t;
                        this.cached = ByteSequence.EMPTY;
                    }
                    catch (MessageParseException parseException) {
                        this.value = t;
                        this.cached = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyMessage)) {
            return false;
        }
        final LazyMessage that = (LazyMessage) other;
        final Message thisValue = this.value;
        final Message thatValue = that.value;
        if (thisValue == null && thatValue == null) {
            return this.getCached().equals(that.getCached());
        }
        if (thisValue != null && thatValue != null) {
            return thisValue.equals(thatValue);
        }
        if (thisValue != null) {
            // Comparing can change the other holder: if its value is still null, initValue stores
            // this side's default instance there and empties its cached bytes.
            return thisValue.equals(that.initValue(thisValue.getDefaultInstance()));
        }
        return this.initValue(thatValue.getDefaultInstance()).equals(thatValue);
    }

    public final Message setValue(final Message newValue) {
        final Message previous = this.value;
        this.pendingBytes = null;
        this.cached = null;
        this.value = newValue;
        return previous;
    }

    public final ByteSequence getCached() {
        if (this.cached != null) {
            return this.cached;
        }
        synchronized (this) {
            if (this.cached != null) {
                return this.cached;
            }
            if (this.value == null) {
                this.cached = ByteSequence.EMPTY;
            }
            else {
                this.cached = this.value.toBytes();
            }
            return this.cached;
        }
    }

    public final int getSize() {
        if (this.cached != null) {
            return this.cached.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, which can call a byte-only holder
        // equal to a message-only one; every instance shares one hash bucket.
        return 1;
    }
}
