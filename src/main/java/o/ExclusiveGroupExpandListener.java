/*
 * Collapses the group recorded at the previous expansion each time a different group expands, so
 * the host's list shows one open group; previousExpanded starts at -1.
 */
package o;

import android.widget.ExpandableListView;

class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final ExpandableListHost host;
    int previousExpanded;

    ExclusiveGroupExpandListener(final ExpandableListHost host) {
        this.host = host;
        this.previousExpanded = -1;
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        if (groupPosition != this.previousExpanded) {
            this.host.listView.collapseGroup(this.previousExpanded);
        }
        this.previousExpanded = groupPosition;
    }
}
