package o;

/**
 * Keys under which the barcode and location screens keep their session in the saved-instance Bundle.
 */
public final class SavedStateKeys {
    public static final String SCAN_STATE = "scan_state";
    public static final String sessionKey = "session_key";

    private SavedStateKeys() {
    }
}
