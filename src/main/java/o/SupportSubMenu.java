/*
 * Joins the support menu interface with the platform SubMenu, adding no methods.
 */
package o;

import androidx.core.internal.view.SupportMenu;

import android.view.SubMenu;

public interface SupportSubMenu extends SupportMenu, SubMenu {
}
