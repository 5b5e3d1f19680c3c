package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the chosen order type's flags; the guest location tiles store whether it is "Elvetro".
 */
public class OrderTypeStore {
    private static OrderTypeStore instance;
    private final SharedPreferences preferences;

    private OrderTypeStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static synchronized OrderTypeStore getInstance(Context context) {
        if (instance == null) {
            instance = new OrderTypeStore(context);
        }
        return instance;
    }

    public void setElvetro(boolean elvetro) {
        preferences.edit().putBoolean("isElvetro", elvetro).apply();
    }
}
