package o;

import android.view.MenuItem;

/**
 * Both callbacks receive the container with the item, so one listener can serve several menus.
 */
public interface MenuItemListener {
	void onItemClick(MenuContainer menu,MenuItem item);
	void onItemLongClick(MenuContainer menu,MenuItem item);
}
