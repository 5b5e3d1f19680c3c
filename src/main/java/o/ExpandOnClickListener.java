/*
 * On a click on a collapsed group, asks the host's list view to defer its data-set change
 * notification. It then returns false, so the click is not consumed and ExpandableListView still
 * does its default expand or collapse.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class ExpandOnClickListener implements ExpandableListView.OnGroupClickListener {

    final ExpandableListHost host;

    ExpandOnClickListener(final ExpandableListHost host) {
        this.host = host;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final long id) {
        new ArrayList<>();
        if (!expandableListView.isGroupExpanded(groupPosition)) {
            this.host.listView.deferNotifyDataSetChanged();
        }
        return false;
    }
}
