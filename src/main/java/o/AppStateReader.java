package o;

/**
 * Helper class to avoid crashes where the app state class cannot be loaded.
 */
public final class AppStateReader {

    /**
     * Returns null instead of failing when AppState cannot be loaded.
     */
    public static String readAppState() {
        try {
            return AppState.current.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
