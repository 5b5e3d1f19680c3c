package o;

import android.preference.PreferenceManager;

/**
 * The product that the user picked last, as MenuActivity saved it ("SelectedItem" in the app's
 * preferences): refresh reads it again after a save.
 */
public final class ItemCache {
    /** The saved product's JSON, or null when none is saved. */
    public static volatile String selectedItem;

    private ItemCache() {
    }

    public static void refresh() {
        selectedItem = PreferenceManager.getDefaultSharedPreferences(PxApplication.getAppContext())
                .getString("SelectedItem", null);
    }
}
