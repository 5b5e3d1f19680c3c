/*
 * Handles clicks on an option's radio button, built per row by getGroupView with the adapter,
 * item, both buttons and position, and routes each click by the adapter's static mode flags.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

class OptionsClickListener implements View.OnClickListener
{
    final int position;
    final OptionsAdapter adapter;
    final Preferences item;
    final CheckBox box;
    final RadioButton button;

    OptionsClickListener(OptionsAdapter value, Preferences item, RadioButton button, CheckBox box, int i)
    {
        this.adapter = value;
        this.item = item;
        this.button = button;
        this.box = box;
        this.position = i;
    }

    @Override
    public void onClick(View i)
    {
        if (OptionsAdapter.useGroups && OptionsAdapter.useChildGroups) {
            adapter.onItemClicked(item, button, box, position);
        } else if (OptionsAdapter.useGroups && !OptionsAdapter.useChildGroups) {
            // Keyed single-choice mode: selectedKeys is reduced to this item's key, not its code,
            // then all selections are cleared and updateSelection selects this row and redraws.
            OptionsAdapter.selectedKeys.clear();
            OptionsAdapter.selectedKeys.put(item.getKey(), item.getKey());
            adapter.clearSelections();
            adapter.getItem(position).setMarked(button.isChecked());
            adapter.updateSelection(item.getId(), button.isChecked(), position);
        } else {
            adapter.clearSelections();
            adapter.getItem(position).setMarked(button.isChecked());
            adapter.updateSelection(item.getId(), button.isChecked(), position);
        }
    }
}
