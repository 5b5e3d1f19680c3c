package o;

/**
 * Stores string, boolean, int and text values by key, and exposes its typed EditTarget.
 */
public interface SettingsEditor<U extends EditTarget> {
    void putString(String key, String value);

    void put(String key, boolean value);

    void put(String key, int value);

    void putText(String key, String value);

    U getTarget();
}
