/*
 * Resolves a color state list or drawable from one index of a styled TypedArray, preferring a
 * lookup of the referenced resource id through ContextCompat. It falls back to the TypedArray's
 * own conversion when the index has no value, holds no resource id, or the lookup returns null.
 * Both methods follow the same order and keep no state.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class AttributeResolver {

    /**
     * A non-zero resource id is loaded through ContextCompat first. The TypedArray's own value is
     * the fallback.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId;
            resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList fromResource = ContextCompat.getColorStateList(context, resourceId);
                if (fromResource != null) {
                    return fromResource;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same fallback order as the color lookup: a resource id of 0 skips ContextCompat and goes
     * straight to the TypedArray.
     */
    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId;
            resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ContextCompat.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }
}
