/*
 * Callback pair reporting plain and long clicks on an item within a menu.
 */
package o;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

public interface MenuItemListener {
	void onItemClick(MenuBuilder menu,MenuItem item);
	void onItemLongClick(MenuBuilder menu,MenuItem item);
}
