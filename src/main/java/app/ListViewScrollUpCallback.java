package app;

import androidx.core.widget.ListViewCompat;
import androidx.core.widget.AutoScrollHelper;
import android.widget.ListView;

/**
 * Lets a ListView answer vertical scroll queries; horizontal scrolling is never reported.
 */
public class ListViewScrollUpCallback extends AutoScrollHelper {
    private final ListView listView;

    public ListViewScrollUpCallback(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        final ListView listView = this.listView;
        final int itemCount = listView.getCount();
        // An empty list never scrolls, and this also keeps getChildAt from running with no
        // children.
        if (itemCount == 0) {
            return false;
        }

        final int childCount = listView.getChildCount();
        final int firstVisiblePosition = listView.getFirstVisiblePosition();

        if (direction > 0) {
            // Return true if there are child views below the visible area (i.e.
            // listView can be scrolled down).
            final int lastVisiblePosition = firstVisiblePosition + childCount;
            return lastVisiblePosition < itemCount
                    || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        } else if (direction < 0) {
            // If this is the first view, only return true if the view is not
            // at the top edge (i.e. listView can be scrolled up).
            return firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
        } else {
            // A zero direction never scrolls
            return false;
        }
    }

    @Override
    public void scrollTargetBy(int direction, int percentage) {
        // The direction is not forwarded; only the percentage is.
        ListViewCompat.scrollListBy(listView, percentage);
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }
}
