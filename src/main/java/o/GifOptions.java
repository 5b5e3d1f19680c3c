/*
 * Holds two Glide options that GIF decoding can read: the decode format, default
 * DecodeFormat.DEFAULT, and whether to disable animation, default false.
 */
package o;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
    /**
     * Option.memory makes this option affect only memory cache keys, not disk cache keys.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
