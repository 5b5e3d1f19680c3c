/*
 * Loads the image at url into the view with Glide. It shows resId as the placeholder,
 * center-crops, skips the fade-in and caches on disk with DiskCacheStrategy.ALL, then applies the
 * options built by RequestOptionsFactory.forResource for the same resource.
 */
package o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoadRunnable implements Runnable {

    private final ImageView imageView;
    private final Context context;
    private final String url;
    private final int resId;

    public ImageLoadRunnable(ImageView imageView, Context context, String url, int resId) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.resId = resId;
    }

    @Override
    public void run() {
        try {
            ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("MediaDescriptionCompat").get(null);
            // An ImageView with no layout params throws NullPointerException here, before Glide
            // runs.
            int h = imageView.getLayoutParams().height;
            Glide.with(context)
                    .load(url)
                    .placeholder(resId)
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptionsFactory.forResource(context, resId))
                    .into(imageView);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
