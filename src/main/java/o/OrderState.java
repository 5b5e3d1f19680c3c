package o;

/**
 * This class defines how orders state must be defined
 */
public enum OrderState {
    /**
     * Each name maps to a lowercase string in OrderStateKt; keep both in step.
     */
    CREATED,
    READY,
    DELAYED,
    CANCELLED,
    COMPLETED,
    GONE,
    //Used when Order state does not match available states
    UNKNOWN
}
