/*
 * Declares what a host offers for a background: minimum size, background get and set, four insets,
 * its view, and two boolean flags.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

interface DrawableHost {
   void setMinimumSize(int width, int height);

   void setBackground(Drawable drawable);

   Drawable getBackground();

   void setInsets(int left, int top, int right, int bottom);

   View getView();

   boolean isInsetEnabled();

   boolean isOverlapEnabled();
}
