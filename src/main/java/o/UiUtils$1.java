/*
 * Runnable that loads url into imageView with Glide, showing placeholderRes while loading and the
 * same drawable on failure. The image is centre-cropped, with no transition, and cached on disk
 * under AUTOMATIC. Glide.with(context) ties the request to that context's lifecycle.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class UiUtils$1 implements Runnable {
    final Context context;
    final String url;
    final int placeholderRes;
    final ImageView imageView;

    public UiUtils$1(ImageView imageView, Context context, String url, int placeholderRes) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        // error receives a Drawable resolved through ContextCompat, not the resource id that
        // placeholder receives.
        Glide.with(this.context).load(this.url).placeholder(this.placeholderRes).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(ContextCompat.getDrawable(this.context, this.placeholderRes)).into(this.imageView);
    }
}
