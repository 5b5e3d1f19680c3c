/*
 * Handles a click on an option row by marking the ConfigurableItem selected and asking
 * OptionsListAdapter to toggle the row's check box. Unlike the listeners that post a runnable, it
 * does no follow-up work and leaves selectedSize untouched.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import ordering.OptionsListAdapter;

class ItemClickListener7 implements View.OnClickListener {
    final boolean animate;
    final View anchorView;
    final int child;
    final CheckBox checkBox;
    final int group;
    final OptionsListAdapter outer;
    final ConfigurableItem item;

    ItemClickListener7(OptionsListAdapter adapter, ConfigurableItem configurableItem, View view, CheckBox checkBox, int group, int child, boolean animate) {
        this.outer = adapter;
        this.item = configurableItem;
        this.anchorView = view;
        this.checkBox = checkBox;
        this.group = group;
        this.child = child;
        this.animate = animate;
    }

    public void onClick(View view) {
        this.item.setSelected(true);
        this.outer.toggleItem(this.anchorView, this.checkBox, this.group, this.child, this.animate);
    }
}
