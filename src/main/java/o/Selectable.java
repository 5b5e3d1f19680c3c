package o;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface Selectable {
    /* This is only a marker interface. */
}
