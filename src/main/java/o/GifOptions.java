package o;

import com.bumptech.glide.load.Option;

public final class GifOptions {
    public static final Option<PoolingByteArrayOutputStream> DECODE_FORMAT = Option.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", PoolingByteArrayOutputStream.read);
    /**
     * Defaults to false, so animation stays on unless set.
     */
    public static final Option<Boolean> DISABLE_ANIMATION = Option.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
