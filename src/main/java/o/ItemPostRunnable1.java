/*
 * Runs after ItemClickListener1 has toggled a check box and pushes the resulting state back into
 * OptionsListAdapter, reading every value from that listener's fields. The item's options go to
 * the adapter only when animate is false. The menu key, checked state and item name are always
 * passed on. When syncSelections is set, the menu item's value becomes "true" or "false" and the
 * adapter refreshes the group with the layout.
 */
package o;

import android.text.TextUtils;
import ordering.OptionsListAdapter;

class ItemPostRunnable1 implements Runnable {
    final ItemClickListener1 listener;

    ItemPostRunnable1(ItemClickListener1 listener) {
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
                // Only menu items whose parent key is null or empty are recorded. Their map key is
                // the item name followed by the menu key; for example, "Size" and "L" give
                // "SizeL".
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
