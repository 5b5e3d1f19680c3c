package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The combo order being put together on the menu screens (ComboItemActivity, ProductItemClickListener):
 * its entries, the combo and the option group being filled, and whether the combo screens should close.
 */
public final class CartHolder {
    public static List<CartEntry> currentOrder = new ArrayList<>();
    public static String comboId;
    public static long activeGroupId;
    public static boolean shouldClose;

    private CartHolder() {
    }
}
