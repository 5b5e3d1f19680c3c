package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityHelper {

    /**
     * Below API 17 the layout direction is ignored.
     */
    public static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, width, height, container, outRect);
        }
    }

    /**
     * Below API 17 only the mask is applied and the layout direction is ignored.
     */
    public static int absoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        return gravity & 0xFF7FFFFF;
    }
}
