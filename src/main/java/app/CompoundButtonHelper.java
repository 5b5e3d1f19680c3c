package app;

import androidx.core.widget.TintableCompoundButton;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import java.lang.reflect.Field;


public final class CompoundButtonHelper
{
    /**
     * The field lookup is attempted at most once per process; afterwards the cached result,
     * possibly null, is reused.
     */
    private static boolean reflectionLookupDone = false;
    private static Field buttonDrawableField;
    
    public static void setButtonTintList(final CompoundButton compoundButton, final ColorStateList buttonTintList) {
        // From API 21 the platform method is used; older buttons are tinted only if they are
        // TintableCompoundButton, otherwise the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compoundButton.setButtonTintList(buttonTintList);
        }
        else if (compoundButton instanceof TintableCompoundButton) {
            ((TintableCompoundButton)compoundButton).setSupportButtonTintList(buttonTintList);
        }
    }
    
    public static void setButtonTintMode(final CompoundButton compoundButton, final PorterDuff.Mode buttonTintMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compoundButton.setButtonTintMode(buttonTintMode);
        }
        else if (compoundButton instanceof TintableCompoundButton) {
            ((TintableCompoundButton)compoundButton).setSupportButtonTintMode(buttonTintMode);
        }
    }
    
    public static Drawable getButtonDrawable(final CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return compoundButton.getButtonDrawable();
        }
        // Before API 23 the drawable is only reachable through the private field.
        if (!CompoundButtonHelper.reflectionLookupDone) {
            try {
                CompoundButtonHelper.buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                CompoundButtonHelper.buttonDrawableField.setAccessible(true);
            }
            catch (NoSuchFieldException ex) {}
            // Marked done even when the field is missing, so the lookup is never retried.
            CompoundButtonHelper.reflectionLookupDone = true;
        }
        if (CompoundButtonHelper.buttonDrawableField != null) {
            try {
                return (Drawable)CompoundButtonHelper.buttonDrawableField.get(compoundButton);
            }
            catch (IllegalAccessException ex) {
                // After an access failure the field is dropped, so every later call returns null
                // without trying again.
                CompoundButtonHelper.buttonDrawableField = null;
            }
        }
        return null;
    }
}
