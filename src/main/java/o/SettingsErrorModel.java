package o;

/** The event that a SettingsListener receives; no caller reads a member of it. */
public class SettingsErrorModel {
}
