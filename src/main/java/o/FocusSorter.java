package o;

import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Subclasses supply getBounds and may override getDistance to rank focus candidates.
 */
public abstract class FocusSorter {

    private static final String TAG = FocusSorter.class.getSimpleName();

    /**
     * @param possibleFocus the list of focus-able items
     * @param oldFocus the item to measure distances from
     * @return the item ranked first by {@link #sortByDistance}
     */
    public FocusItem findNearest(List<FocusItem> possibleFocus, FocusItem oldFocus) {
        List<FocusItem> sorted = sortByDistance(possibleFocus, oldFocus);

        // An empty list throws IndexOutOfBoundsException. With a null oldFocus, the first item in
        // the original order is returned.
        return sorted.get(0);
    }

    /**
     * Sorts the list in place, highest distance value to the target first.
     */
    public List<FocusItem> sortByDistance(List<FocusItem> keyItems, final FocusItem target) {
        if (target == null) {
            return keyItems;
        }

        Collections.sort(keyItems, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByDistance((FocusItem) lhs, (FocusItem) rhs);
            }

            public int compareByDistance(FocusItem lhs, FocusItem rhs) {
                float leftDistance = getDistance(lhs, target);
                float rightDistance = getDistance(rhs, target);

                // The arguments are swapped so larger distance values sort first. Collections.sort
                // is stable, so ties keep their input order.
                return Float.compare(rightDistance, leftDistance);
            }
        });

        return keyItems;
    }

    protected float getDistance(FocusItem next, FocusItem target) {
        // By default every item ties, so sorting leaves the list order unchanged.
        return 0.5f;
    }

    public abstract Rect getBounds(FocusItem source, FocusItem target);
}
