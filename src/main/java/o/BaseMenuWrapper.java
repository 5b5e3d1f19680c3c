/*
 * Caches one wrapper per wrappable menu item or submenu, keyed by the original object, so repeated
 * lookups of the same instance return the same wrapper. Both maps are created lazily on the first
 * wrap call. Until then clear, removeGroup and removeItem return without doing anything. Objects
 * that are not of the wrappable types pass through unchanged and are never cached.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

abstract class BaseMenuWrapper {
    /**
     * Null until the first wrappable item is wrapped.
     */
    private Map<WrappableMenuItem, MenuItem> menuItemMap;
    private Map<WrappableSubMenu, SubMenu> subMenuMap;
    final Context context;

    BaseMenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * On a cache miss this builds a MenuItemWrapper with this context, stores it under the
     * original item and returns it, so later calls with the same item get that instance.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof WrappableMenuItem) {
            WrappableMenuItem menuItemCompat = (WrappableMenuItem) menuItem;
            if (this.menuItemMap == null) {
                this.menuItemMap = new ArrayBackedMap();
            }
            MenuItem wrapped = (MenuItem) this.menuItemMap.get(menuItem);
            if (wrapped != null) {
                return wrapped;
            }
            wrapped = new MenuItemWrapper(this.context, menuItemCompat);
            this.menuItemMap.put(menuItemCompat, wrapped);
            return wrapped;
        }
        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof WrappableSubMenu) {
            WrappableSubMenu subMenuCompat = (WrappableSubMenu) subMenu;
            if (this.subMenuMap == null) {
                this.subMenuMap = new ArrayBackedMap();
            }
            // The lookup is keyed by the original submenu, matching the key used in the put below.
            SubMenu submenu = (SubMenu) this.subMenuMap.get(subMenuCompat);
            if (submenu != null) {
                return submenu;
            }
            submenu = new SubMenuWrapper(this.context, subMenuCompat);
            this.subMenuMap.put(subMenuCompat, submenu);
            return submenu;
        }
        return subMenu;
    }

    final void clear() {
        if (this.menuItemMap != null) {
            this.menuItemMap.clear();
        }
        if (this.subMenuMap != null) {
            this.subMenuMap.clear();
        }
    }

    final void removeGroup(int groupId) {
        if (this.menuItemMap == null) {
            return;
        }
        Iterator<WrappableMenuItem> iter = this.menuItemMap.keySet().iterator();
        while (iter.hasNext()) {
            // Each key is read as a MenuItem for its group id, and every cached entry in the group
            // is dropped.
            if (groupId == ((MenuItem) iter.next()).getGroupId()) {
                iter.remove();
            }
        }
    }

    final void removeItem(int id) {
        if (this.menuItemMap == null) {
            return;
        }
        Iterator<WrappableMenuItem> iter = this.menuItemMap.keySet().iterator();
        while (iter.hasNext()) {
            // Returns after the first matching key, so at most one entry is removed even if
            // several cached items share the id.
            if (id == ((MenuItem) iter.next()).getItemId()) {
                iter.remove();
                return;
            }
        }
    }
}
