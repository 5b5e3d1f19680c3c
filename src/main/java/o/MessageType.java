package o;

/**
 * The kind of a MessageThread (a failure reported to a callback).
 */
public enum MessageType {
    FAILED
}
