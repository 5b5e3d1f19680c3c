/*
 * Keeps two flag values, one for type 1 and one for every other type, and reports their bitwise
 * union. The view arguments are accepted but not read by any method here.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class ClipPaddingHelper {
    private int typeOneFlags;
    private int typeZeroFlags;

    public ClipPaddingHelper(ViewGroup view) {
    }

    /**
     * Stores the flags in the non-type-1 slot and replaces any earlier value there.
     */
    public void acceptFlags(View child, View target, int flags) {
        this.setFlags(child, target, flags, 0);
    }

    public void setFlags(View view, View target, int flags, int type) {
        if (type == 1) {
            this.typeOneFlags = flags;
        } else {
            this.typeZeroFlags = flags;
        }
    }

    public int getFlags() {
        // Example: 0x2 in one slot and 0x4 in the other gives 0x6.
        return this.typeZeroFlags | this.typeOneFlags;
    }

    public void clearFlags(View target) {
        this.resetFlags(target, 0);
    }

    public void resetFlags(View view, int type) {
        if (type == 1) {
            this.typeOneFlags = 0;
        } else {
            this.typeZeroFlags = 0;
        }
    }
}
