/*
 * Wraps a GifDrawable as a Glide resource that reports the drawable's own byte size, stops and
 * frees it on recycle, and prepares its first frame on initialize.
 */
package o;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public java.lang.Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void recycle() {
        // The animation is stopped before recycle so that no frame is drawn from freed data.
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public void initialize() {
        // prepareToDraw lets Android upload the first frame's bitmap ahead of its first draw.
        drawable.getFirstFrame().prepareToDraw();
    }
}
