package o;

import android.content.Context;

/**
 * Callbacks a menu host calls to set up, update and select items, and to attach a state listener.
 */
public interface MenuCallbacks {
    void initMenu(Context context, MenuModel menu);

    boolean flagItems();

    boolean onMenuItemSelected(SubMenuModel menuItem);

    boolean onMenuSelected(MenuModel menu, MenuItemModel subMenu);

    boolean onSubMenuSelected(MenuModel subMenu, MenuItemModel menu);

    void setIconVisible(boolean z);

    void setMenuStateCallback(MenuStateCallback menuStateCallback);

    void updateMenu(MenuModel menu, boolean z);

    /**
     * Listener told when a menu closes or a sub-menu opens; attached through setMenuStateCallback.
     */
    public interface MenuStateCallback {
        void onMenuClosed(MenuModel menu, boolean subMenu);

        boolean onSubMenuOpen(MenuModel menu);
    }
}
