/*
 * Thin wrapper over the app's default SharedPreferences. Each put opens an editor and calls
 * commit, which writes synchronously on the calling thread; the boolean result is ignored. Getters
 * fall back to 0, "" or false when a key is missing. Item lists are kept as a single Gson JSON
 * string.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class PreferencesStore {
    private String appName = "Mealbox";
    private SharedPreferences preferences;

    public PreferencesStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).commit();
    }

    public long getLong(String key) {
        return this.preferences.getLong(key, 0);
    }

    public void putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return this.preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Never null, since the primitive read defaults to false before boxing.
     */
    public Boolean getBoolean(String key) {
        return Boolean.valueOf(this.preferences.getBoolean(key, false));
    }

    public void putItemList(String key, List<Item2> list) {
        this.preferences.edit().putString(key, new Gson().toJson(list)).commit();
    }

    public List<Item2> getItemList(String key) {
        // For a missing key the stored text is "", and Gson returns null for empty input, so
        // callers get null rather than an empty list.
        return new Gson().fromJson(this.preferences.getString(key, ""), new TypeToken<List<Item2>>() {
        }.getType());
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).commit();
    }

    public void putDouble(String key, double value) {
        // Stores the double's raw bits as a long, e.g. 1.0 is stored as 4607182418800017408;
        // reading it through getLong needs Double.longBitsToDouble to get the number back.
        this.preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }
}
