/*
 * Shared base for list-based menu popups. Subclasses supply the anchor, offset, gravity, dismiss
 * and menu settings; this class keeps the epicenter bounds and routes a clicked row back to the
 * menu behind the list's adapter. Static helpers size the popup by its widest item view and check
 * whether any visible item shows an icon. Action view expansion and collapse are declined, and
 * initForMenu does nothing.
 */
package app;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

abstract class OverflowPopupBase implements MenuItemPresenter, ShowableMenuPopup,
        AdapterView.OnItemClickListener {
    private Rect epicenterBounds;

    public void setEpicenterBounds(Rect bounds) {
        this.epicenterBounds = bounds;
    }

    public Rect getEpicenterBounds() {
        return epicenterBounds;
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int offset);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setMenu(MenuModel menu);

    public abstract void setForceShowIcon(boolean forceShow);

    @Override
    public boolean expandItemActionView(
            MenuModel subMenu, MenuItemModel item) {
        return false;
    }

    @Override
    public void initForMenu(
            Context context, MenuModel menu) {
    }

    @Override
    public boolean collapseItemActionView(MenuModel subMenu,
            MenuItemModel item) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's adapter may be a HeaderViewListAdapter when header views are present. The
        // item is taken from that outer adapter by position, while the menu is reached through the
        // unwrapped MenuListAdapter.
        final ListAdapter adapter = (ListAdapter) parent.getAdapter();
        final MenuListAdapter wrapped = unwrapAdapter(adapter);
        // The flag passed is 0, unless a subclass overrides isDividerVisible to return false, in
        // which case it is 4.
        wrapped.menu.performItemAction(
                (MenuItem) adapter.getItem(position), this, isDividerVisible() ? 0 : 4);
    }

    protected boolean isDividerVisible() {
        return true;
    }

    /**
     * Measures the width of the given MenuAdapter items and returns the largest width.
     * Additionally, if a measured width reaches maxAllowedWidth, will
     * return maxAllowedWidth.
     */
    protected static int measureContentWidth(ListAdapter adapter,
            ViewGroup host, Context context, int maxAllowedWidth) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
        int contentWidth = 0;

        // A view is reused as the convert view only while consecutive items share a view type. On
        // a type change it is dropped, so the adapter never gets a view built for another type.
        int itemType = 0;
        View itemView = null;
        int itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // When no host is given, one FrameLayout is created on the first item and kept for the
            // rest, so getView always has a parent to inflate against.
            if (host == null) {
                host = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, host);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();
            // For example, widths 120, 300 and 180 with a limit of 250 return 250 at the second
            // item, and an empty adapter returns 0.
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            } else if (itemWidth > contentWidth) {
                contentWidth = itemWidth;
            }
        }

        return contentWidth;
    }

    protected static MenuListAdapter unwrapAdapter(ListAdapter adapter) {
        // Any other adapter type fails with ClassCastException.
        if (adapter instanceof HeaderViewListAdapter) {
            return (MenuListAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            return (MenuListAdapter) adapter;
        }
    }

    /**
     * Returns whether any visible item of the menu has an icon.
     */
    protected static boolean hasVisibleIcons(MenuModel menu) {
        final int count = menu.size();
        for (int i = 0; i < count; i++) {
            final MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }
}
