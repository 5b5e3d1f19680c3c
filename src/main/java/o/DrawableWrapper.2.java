/*
 * Draws content chosen at draw time from the mutable fields of a shared BackgroundContainer, so
 * changing those fields changes what appears on the next draw without replacing this drawable. The
 * outline follows the same choice between the alternate and main backgrounds, but it never
 * includes the overlay.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

// Draws the container's backgrounds: the alternate one alone, or the main one with an optional overlay.
class DrawableWrapper extends Drawable {
   /**
    * Read on every draw and outline call, so changes to its fields take effect on the next draw.
    */
   final BackgroundContainer container;

   public DrawableWrapper(BackgroundContainer container) {
      this.container = container;
   }

   @Override
   public void draw(Canvas canvas) {
      if(this.container.useAlternate) {
         if(this.container.alternateBackground != null) {
            this.container.alternateBackground.draw(canvas);
         }
      } else {
         if(this.container.background != null) {
            this.container.background.draw(canvas);
         }

         // The overlay needs both a non-null drawable and showOverlay set to true, and it is drawn
         // after the background so it paints on top.
         if(this.container.overlay != null && this.container.showOverlay) {
            this.container.overlay.draw(canvas);
         }
      }

   }

   @Override
   public void getOutline(Outline outline) {
      // The overlay is never consulted here, so the outline comes only from the background that
      // useAlternate selects.
      if(this.container.useAlternate) {
         if(this.container.alternateBackground != null) {
            this.container.alternateBackground.getOutline(outline);
         }
      } else if(this.container.background != null) {
         this.container.background.getOutline(outline);
      }

   }

   @Override
   public int getOpacity() {
      // 0 is PixelFormat.UNKNOWN, and opacity is not derived from the container's drawables.
      return 0;
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }
}
