package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityHelper {

    /**
     * Below API 17 the layout direction n4 is ignored.
     */
    public static void apply(int n, int n2, int n3, Rect rect, Rect rect2, int n4) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(n, n2, n3, rect, rect2, n4);
        } else {
            Gravity.apply(n, n2, n3, rect, rect2);
        }
    }

    /**
     * Below API 17 only the mask is applied and n2 is ignored.
     */
    public static int absoluteGravity(int n, int n2) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(n, n2);
        }
        return n & 0xFF7FFFFF;
    }
}
