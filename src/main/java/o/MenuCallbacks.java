/*
 * Declares the callbacks a menu presenter implements. They cover setup against a MenuBuilder,
 * item, menu and submenu selection, updates, icon visibility, item flagging, and a nested listener
 * for menu-closed and submenu-open events.
 */
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuCallbacks {
    void initMenu(Context context, MenuBuilder menu);

    boolean flagItems();

    boolean onMenuItemSelected(SubMenuBuilder menuItem);

    boolean onMenuSelected(MenuBuilder menu, MenuItemImpl subMenu);

    boolean onSubMenuSelected(MenuBuilder subMenu, MenuItemImpl menu);

    void setIconVisible(boolean visible);

    void setMenuStateCallback(MenuStateCallback menuStateCallback);

    void updateMenu(MenuBuilder menu, boolean z);

    /**
     * The listener type that is installed through setMenuStateCallback.
     */
    public interface MenuStateCallback {
        void onMenuClosed(MenuBuilder menu, boolean subMenu);

        boolean onSubMenuOpen(MenuBuilder menu);
    }
}
