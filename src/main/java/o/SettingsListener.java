/*
 * Callback contract that hands a SettingsErrorModel to the implementer through its single onEvent
 * method.
 */
package o;

public interface SettingsListener {

    void onEvent(SettingsErrorModel settingsErrorModel);
}
