/*
 * Shows a MenuBuilder as a list inside a PopupDialog and relays the dialog's key, click and
 * dismiss events back to the menu. show must run first: it creates the ListMenu presenter that
 * supplies the dialog's adapter and registers it with the menu, and it builds and shows the dialog
 * that the other handlers use. Closing passes through onCloseMenu, which dismisses the dialog and
 * forwards to an optional callback.
 */
package o;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuController.MenuCallback {
    private MenuBuilder menu;
    private PopupDialog dialog;
    /**
     * Created by show; onDismiss and onClick use it without a null check, so they rely on show
     * having run.
     */
    ListMenu listMenu;
    private MenuController.MenuCallback callback;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    public void show(IBinder windowToken) {
        MenuBuilder menu = this.menu;
        PopupDialog.Builder builder = new PopupDialog.Builder(menu.getContext());
        // The presenter is given the builder's context, so its rows are inflated with the dialog's
        // context rather than the menu's.
        this.listMenu = new ListMenu(builder.getContext(), R.layout.list_menu_item);
        this.listMenu.setCallback(this);
        // Registering the presenter lets the menu report its close back through this helper's
        // callback methods.
        this.menu.addMenuPresenter(this.listMenu);
        builder.setAdapter(this.listMenu.getMenuAdapter(), this);
        // A custom header view takes the place of the title and message resources; only one of the
        // two is applied.
        View headerView = menu.getHeaderView();
        if (headerView != null)
            builder.setView(headerView);
        else
            builder.setTitle(menu.getHeaderTitleRes()).setMessage(menu.getHeaderMessageRes());
        builder.setOnKeyListener(this);
        this.dialog = builder.create();
        this.dialog.setOnDismissListener(this);
        WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        // The window attributes are edited in place before show, so the type, token and flags take
        // effect when the window is added.
        attributes.type = 1003;
        // A null token leaves the window's existing token as it is.
        if (windowToken != null) {
            attributes.token = windowToken;
        }
        //set FLAG_ALT_FOCUSABLE_IM flag for dialog window to consider use soft input window.
        attributes.flags |= 131072;
        this.dialog.show();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key code 82 and Back are tracked as press-and-release pairs; every other key goes
        // straight to shortcut handling.
        if (keyCode == 82 || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event is tracked, because repeats have a nonzero count; tracking
            // it lets the matching up event be recognized.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            // Returning true consumes the down event so that the dialog does not
                            // act on it first.
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            // The whole menu is closed as well as the dialog, so nested menus do
                            // not stay open behind it.
                            this.menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Down and up events that were not handled above, including those that fell through when
        // the window, decor view or dispatcher state was missing, can still trigger a menu item
        // shortcut.
        if (this.menu.performShortcut(keyCode, event, 0)) {
            return true;
        }
        return false;
    }

    public void dismiss() {
        PopupDialog dialog = this.dialog;
        // Does nothing if show has not created the dialog yet.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter is told the whole menu closed, whatever way the dialog was dismissed.
        this.listMenu.onDismiss(this.menu, true);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's position in the presenter's adapter, so the item at that
        // position is performed with no flags.
        this.menu.performItemAction((MenuItemImpl) this.listMenu.getMenuAdapter().getItem(which), 0);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean isAppMenu) {
        // The dialog is dismissed when every menu closes or when this helper's own menu closes;
        // the callback hears about every close, including submenus.
        if (isAppMenu || menu == this.menu) {
            this.dismiss();
        }
        MenuController.MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menu, isAppMenu);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        MenuController.MenuCallback menuCallback = this.callback;
        // Without a callback, opening a submenu is reported as not handled.
        return menuCallback != null && menuCallback.onOpenSubMenu(menu);
    }
}
