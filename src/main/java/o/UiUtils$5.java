/*
 * Runnable that loads url into imageView with Glide, showing placeholderRes while loading and on
 * failure. Without centerCrop, unlike the centre-cropped loaders, the image follows the
 * ImageView's own scale type.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class UiUtils$5 implements Runnable {
    final Context context;
    final String url;
    final int placeholderRes;
    final ImageView imageView;

    public UiUtils$5(ImageView imageView, Context context, String url, int placeholderRes) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        // dontAnimate drops Glide's transition, so the loaded image replaces the placeholder in
        // one step.
        Glide.with(this.context).load(this.url).placeholder(this.placeholderRes).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(ContextCompat.getDrawable(this.context, this.placeholderRes)).into(this.imageView);
    }
}
