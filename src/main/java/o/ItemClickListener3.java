/*
 * Handles a click on an option row in OptionsListAdapter. It clears selectedSize when the item is
 * named "Size", marks the item selected, and toggles the check box through the adapter. It then
 * posts ItemPostRunnable3, which reads this listener's fields to push the resulting state back
 * into the adapter.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import ordering.OptionsListAdapter;

class ItemClickListener3 implements View.OnClickListener {
    final boolean animate;
    final View anchorView;
    final int child;
    final CheckBox checkBox;
    final int group;
    final MenuItem2 menuItem;
    final OptionsListAdapter outer;
    final ConfigurableItem item;
    final RelativeLayout layout;

    ItemClickListener3(OptionsListAdapter adapter, ConfigurableItem configurableItem, View view, CheckBox checkBox, int group, int child, boolean animate, MenuItem2 menuItem, RelativeLayout relativeLayout) {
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
        // The post queues the follow-up behind the current click, after toggleItem has finished,
        // so isChecked there reflects the toggle.
        this.checkBox.post(new ItemPostRunnable3(this));
    }
}
