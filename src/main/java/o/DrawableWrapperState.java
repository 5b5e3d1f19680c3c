/*
 * Holds what every wrapper built from it shares: the inner drawable's constant state, the tint
 * list and mode, and configuration bits. newDrawable builds a DrawableWrapperApi21 from API 21 on
 * and a DrawableWrapper before that, passing this same object.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

final class DrawableWrapperState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState constantState;

    // Extra states
    ColorStateList tintList = null;
    PorterDuff.Mode tintMode = DrawableWrapper.DEFAULT_TINT_MODE;

    /**
     * A null original leaves the defaults of no tint list, SRC_IN and no constant state; otherwise
     * fields are copied by reference, so the tint list object is shared.
     */
    DrawableWrapperState(DrawableWrapperState orig) {
        if (orig != null) {
            changingConfigurations = orig.changingConfigurations;
            constantState = orig.constantState;
            tintList = orig.tintList;
            tintMode = orig.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new DrawableWrapperApi21(this, res);
        } else {
            return new DrawableWrapper(this, res);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Adds the wrapped constant state's bits to the ones recorded by getConstantState.
        return changingConfigurations | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    boolean hasConstantState() {
        return constantState != null;
    }
}
