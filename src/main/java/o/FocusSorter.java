package o;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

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
    public Size findNearest(List<Size> possibleFocus, Size oldFocus) {
        List<Size> sorted = sortByDistance(possibleFocus, oldFocus);

        // An empty list throws IndexOutOfBoundsException. With a null oldFocus, the first item in
        // the original order is returned.
        return sorted.get(0);
    }

    /**
     * Sorts the list in place, highest distance value to the target first.
     */
    public List<Size> sortByDistance(List<Size> keyItems, final Size target) {
        if (target == null) {
            return keyItems;
        }

        Collections.sort(keyItems, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByDistance((Size) lhs, (Size) rhs);
            }

            public int compareByDistance(Size lhs, Size rhs) {
                float leftDistance = getDistance(lhs, target);
                float rightDistance = getDistance(rhs, target);

                // The arguments are swapped so larger distance values sort first. Collections.sort
                // is stable, so ties keep their input order.
                return Float.compare(rightDistance, leftDistance);
            }
        });

        return keyItems;
    }

    protected float getDistance(Size next, Size target) {
        // By default every item ties, so sorting leaves the list order unchanged.
        return 0.5f;
    }

    public abstract Rect getBounds(Size source, Size target);
}
