/*
 * Holds an event's code, payload and priority as an immutable value, with equality and hashing
 * over all three fields. The code may be null, but a null payload or priority is rejected at
 * construction.
 */
package o;

final class EventImpl<T> extends Event<T> {
    private final Integer code;
    private final T payload;
    private final Priority priority;

    EventImpl(Integer num, T t, Priority priority) {
        this.code = num;
        if (t == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = t;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Override
    public Integer code() {
        return this.code;
    }

    @Override
    public T payload() {
        return this.payload;
    }

    @Override
    public Priority priority() {
        return this.priority;
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event<?> other = (Event<?>) obj;
            // Only the code can be null, so only the code is compared null-safely; the payload and
            // priority were checked in the constructor.
            return (this.code == null ? other.code() == null : this.code.equals(other.code()))
                    && this.payload.equals(other.payload()) && this.priority.equals(other.priority());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003,
        // using 0 for a null code. Equal events therefore hash equally, because equals compares
        // the same three fields.
        return (((this.code == null ? 0 : this.code.hashCode()) ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }
}
