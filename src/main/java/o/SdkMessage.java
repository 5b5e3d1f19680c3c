package o;

import app.TripAction;

/**
 * A message of the location SDK (TripManager and its request callbacks): where it comes from,
 * the action it reports on, the outcome, and an optional payload such as the site or the error.
 */
public class SdkMessage<T> {
    public final InfoType source;
    public final TripAction action;
    public final MessageStatus status;
    public final T payload;

    public SdkMessage(InfoType source, TripAction action, MessageStatus status) {
        this(source, action, status, null);
    }

    public SdkMessage(InfoType source, TripAction action, MessageStatus status, T payload) {
        this.source = source;
        this.action = action;
        this.status = status;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return source.value + " " + action + " " + status + (payload == null ? "" : " " + payload);
    }
}
