/*
 * Follow-up for ItemClickListener3, run once the check box click has been handled, that copies the
 * toggled state into OptionsListAdapter. It sends the item's options only when animate is false,
 * and always sends the menu key, checked flag and item name. With syncSelections on, it stores the
 * checked flag as the menu item's value and passes the group, check box and layout back to the
 * adapter.
 */
package o;

import android.text.TextUtils;
import ordering.OptionsListAdapter;

class ItemPostRunnable3 implements Runnable {
    final ItemClickListener3 listener;

    ItemPostRunnable3(ItemClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!this.listener.animate) {
            OptionsListAdapter.access$3000(this.listener.outer, this.listener.group, this.listener.item.getOptions(), this.listener.item);
        }
        OptionsListAdapter.access$3400(this.listener.outer, this.listener.group, this.listener.menuItem.getKey(), this.listener.checkBox.isChecked(), this.listener.item.getName());
        if (this.listener.outer.syncSelections) {
            this.listener.menuItem.setValue(String.valueOf(this.listener.checkBox.isChecked()));
            if (TextUtils.isEmpty(this.listener.menuItem.getParentKey())) {
                // Only menu items with no parent key are stored. The map key concatenates the item
                // name and the menu key with no separator, so "Size" plus "L" becomes "SizeL".
                this.listener.outer.checkedStates.put(this.listener.item.getName() + this.listener.menuItem.getKey(), this.listener.checkBox.isChecked());
                boolean[] checkedChildren = new boolean[this.listener.outer.getChildrenCount(this.listener.group)];
                checkedChildren[this.listener.child] = true;
            }
        }
        if (this.listener.outer.syncSelections) {
            OptionsListAdapter.access$2900(this.listener.outer, this.listener.group, this.listener.checkBox, this.listener.layout);
        }
    }
}
