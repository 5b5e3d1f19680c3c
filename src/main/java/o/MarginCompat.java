/*
 * Reads and writes the start and end margins of MarginLayoutParams, using the relative-margin
 * methods on API 17 and above and the left and right fields below it.
 */
package o;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

public final class MarginCompat {

    /**
     * NewApi is suppressed because each call to a relative-margin method sits behind the SDK
     * check.
     */
    @SuppressLint("NewApi")
    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return marginLayoutParams.getMarginStart();
        }
        // Below API 17, start is taken as left, so a right-to-left layout is not reflected.
        return marginLayoutParams.leftMargin;
    }

    @SuppressLint("NewApi")
    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return marginLayoutParams.getMarginEnd();
        }
        return marginLayoutParams.rightMargin;
    }

    @SuppressLint("NewApi")
    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int marginEnd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            marginLayoutParams.setMarginEnd(marginEnd);
        } else {
            marginLayoutParams.rightMargin = marginEnd;
        }
    }
}
