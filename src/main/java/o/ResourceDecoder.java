/*
 * canDecode reports whether a source is accepted under the options. decode builds a Resource at
 * the given width and height, and either may throw IOException.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean canDecode(T source, Options options) throws IOException;
}
