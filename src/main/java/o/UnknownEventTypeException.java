package o;

/**
 * Thrown by OrderEventTypeMapper for an event type that the API has no name for.
 */
public final class UnknownEventTypeException extends RuntimeException {
}
