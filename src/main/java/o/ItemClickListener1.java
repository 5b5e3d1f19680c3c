/*
 * Handles a click on an option row in OptionsListAdapter. It marks the ConfigurableItem selected,
 * has the adapter toggle the row's check box, then posts ItemPostRunnable1 to that check box. The
 * runnable reads this listener's fields for its follow-up work. For an item named "Size", the
 * adapter's selectedSize is cleared first.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import ordering.OptionsListAdapter;

class ItemClickListener1 implements View.OnClickListener {
    final boolean animate;
    final View anchorView;
    final int child;
    final CheckBox checkBox;
    final int group;
    final MenuItem2 menuItem;
    final OptionsListAdapter outer;
    final ConfigurableItem item;
    final RelativeLayout layout;

    ItemClickListener1(OptionsListAdapter adapter, ConfigurableItem configurableItem, View view, CheckBox checkBox, int group, int child, boolean animate, MenuItem2 menuItem, RelativeLayout relativeLayout) {
        this.outer = adapter;
        this.item = configurableItem;
        this.anchorView = view;
        this.checkBox = checkBox;
        this.group = group;
        this.child = child;
        this.animate = animate;
        this.menuItem = menuItem;
        this.layout = relativeLayout;
    }

    public void onClick(View view) {
        if (this.item.getName().equals("Size")) {
            this.outer.selectedSize = "";
        }
        this.item.setSelected(true);
        this.outer.toggleItem(this.anchorView, this.checkBox, this.group, this.child, this.animate);
        // Posting defers the follow-up until after toggleItem has returned, so the runnable sees
        // the check box state that results from the toggle.
        this.checkBox.post(new ItemPostRunnable1(this));
    }
}
