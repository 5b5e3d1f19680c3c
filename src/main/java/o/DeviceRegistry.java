package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's push registration for the location SDK: the registration id (the device token the
 * server sends pushes to), kept in the SDK's preferences under "registration_id".
 */
public final class DeviceRegistry {
    private static SharedPreferences preferences;
    private static String registrationId;

    private DeviceRegistry() {
    }

    static void loadPreferences(SharedPreferences prefs) {
        preferences = prefs;
    }

    static void initialize(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        }
    }

    public static void setRegistrationId(String id) {
        registrationId = id;
        if (preferences != null) {
            preferences.edit().putString("registration_id", id).apply();
        }
    }

    public static String getDeviceToken() {
        return registrationId;
    }
}
