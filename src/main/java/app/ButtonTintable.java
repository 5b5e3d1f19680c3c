package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Lets a view accept a tint list and mode for its button drawable.
 */
public interface ButtonTintable {
    /**
     * Applies a tint to the button drawable.
     *
     * @param tint the tint to apply
     */
    void setSupportButtonTintList(ColorStateList tint);

    /**
     * Sets the blending mode used to tint the button drawable.
     *
     * @param tintMode the blending mode used to apply the tint
     */
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
