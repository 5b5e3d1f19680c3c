/*
 * Returns true for every group click, telling the ExpandableListView the click is handled, so
 * tapping a group header does not expand or collapse it.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class NoOpGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final ExpandableListHost host;

    NoOpGroupClickListener(final ExpandableListHost host) {
        this.host = host;
    }

    @Override
    public boolean onGroupClick(final ExpandableListView expandableListView, final View view, final int groupPosition, final long id) {
        return true;
    }
}
