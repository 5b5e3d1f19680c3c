package o;

/**
 * Keys under which screens keep their state in the saved-instance Bundle.
 */
public final class StateKeys {
    public static final String SAVED_STATE = "saved_state";
    public static final String SESSION = "session";
    public static final String API_CLIENT = "api_client";

    private StateKeys() {
    }
}
