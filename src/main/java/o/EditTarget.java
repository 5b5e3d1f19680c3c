package o;

/** What a SettingsEditor writes to; no caller reads a member of it. */
public interface EditTarget {
}
