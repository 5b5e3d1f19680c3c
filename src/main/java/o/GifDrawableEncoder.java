/*
 * Writes a GIF resource to a disk cache file by copying the drawable's original encoded buffer. No
 * frames are re-encoded, which matches the SOURCE encode strategy.
 */
package o;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;

public class GifDrawableEncoder implements ResourceEncoder<GifDrawable> {


    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide that this encoder stores source data, not a transformed result.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Resource<GifDrawable> resource, File file, Options options) {
        GifDrawable drawable = resource.get();
        boolean success = false;
        try {
            // ByteBufferUtil.toFile copies the drawable's whole original data buffer into the
            // file.
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            success = true;
        } catch (IOException e) {
            // A failed write is reported through the return value.
        }
        // The result is true only when toFile returned without an IOException.
        return success;
    }
}
