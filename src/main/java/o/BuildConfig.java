package o;

/**
 * Build settings of the app's ordering screens. showEdit: whether the selection-group screen
 * applies the item quantity again when it edits an item from the basket (the saved quantities
 * already carry it).
 */
public final class BuildConfig {
    public static final boolean showEdit = false;

    private BuildConfig() {
    }
}
