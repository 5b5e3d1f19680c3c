/*
 * Operations a toolbar-like bar offers its host: overflow menu state, whether an icon or logo is
 * present, navigation visibility, menu and window callbacks, and the window title.
 */
package o;

import androidx.appcompat.view.menu.MenuPresenter;
import android.view.Menu;
import android.view.Window;

public interface ToolbarWrapper {
    boolean canShowOverflowMenu();

    void dismissPopups();

    boolean hasIcon();

    boolean hasLogo();

    boolean isNavigationVisible();

    boolean isOverflowMenuShowing();

    void setIcon(int resId);

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
