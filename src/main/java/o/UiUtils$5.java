package o;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Like UiUtils$1, but no center-crop transform is requested. The placeholder resource also serves
 * as the error drawable.
 */
public final class UiUtils$5 implements Runnable {
    final Context context;
    final String url;
    final int placeholderRes;
    final ImageView imageView;

    public UiUtils$5(ImageView imageView, Context context, String str, int i) {
        this.imageView = imageView;
        this.context = context;
        this.url = str;
        this.placeholderRes = i;
    }

    @Override
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        ((ImageRequest) ((ImageRequest) ((ImageRequest) ((ImageRequest) Glide.with(this.context).load(this.url).placeholder(this.placeholderRes)).dontAnimate()).diskCacheStrategy(CacheStrategy.DEFAULT)).error(DrawableUtils.getDrawable(this.context, this.placeholderRes))).into(this.imageView);
    }
}
