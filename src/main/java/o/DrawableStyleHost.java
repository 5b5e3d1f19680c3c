/*
 * Lets callers set a host's background and padding, and read its activation and elevation.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableStyleHost {
    void setBackgroundDrawable(Drawable value);

    void setPaddingValues(int value, int value2, int value3, int value4);

    boolean isActivated();

    float getElevationValue();
}
