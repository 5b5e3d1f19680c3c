/*
 * Wraps the app's default SharedPreferences. Each write commits synchronously, and a string read
 * returns an empty string when the key is absent.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    private SharedPreferences prefs;
    private String appTag = "ShopApp";

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void put(String key, String value) {
        // commit stores the change before returning, unlike apply.
        prefs.edit().putString(key, value).commit();
    }

    public String getValue(String key) {
        return prefs.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
