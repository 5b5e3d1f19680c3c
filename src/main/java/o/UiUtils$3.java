/*
 * Runnable that loads url into imageView with Glide, using the fixed default_placeholder drawable
 * both while loading and on failure. The image is centre-cropped, with no transition, and cached
 * on disk under AUTOMATIC.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class UiUtils$3 implements Runnable {
    final Context context;
    final String url;
    final ImageView imageView;

    public UiUtils$3(ImageView imageView, Context context, String url) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        // The same resource is resolved twice: by id for placeholder and as a Drawable for error.
        Glide.with(this.context).load(this.url).placeholder(R.drawable.default_placeholder).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(ContextCompat.getDrawable(this.context, R.drawable.default_placeholder)).into(this.imageView);
    }
}
