package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that an image load takes from a drawable resource: that drawable is shown
 * when the load fails.
 */
final class RequestOptionsFactory {
    private RequestOptionsFactory() {
    }

    static RequestOptions forResource(Context context, int resId) {
        return new RequestOptions().error(ContextCompat.getDrawable(context, resId));
    }
}
