/*
 * Lets callers read and replace a Drawable held by the implementer.
 */
package app;

import android.graphics.drawable.Drawable;

public interface  DrawableHolder {
	public Drawable getDrawable();

	public void setDrawable(Drawable drawable);
}
