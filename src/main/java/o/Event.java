/*
 * Pairs a Class token with a payload of that type, exposed through getters and printed by
 * toString.
 */
package o;

public class Event<T> {
    private java.lang.Class<T> type;
    private T payload;

    public java.lang.Class<T> getType() {
        return type;
    }

    public T getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
