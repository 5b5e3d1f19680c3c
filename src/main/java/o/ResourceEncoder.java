package o;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a decoded resource to a cache file, and says which form (source or transformed) it
 * writes.
 */
public interface ResourceEncoder {
    boolean encodeToFile(java.lang.Object data, File file, Options options);

    EncodeStrategy getEncodeStrategy(Options options);
}
