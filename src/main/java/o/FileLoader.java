package o;

import com.bumptech.glide.load.Options;
import java.io.File;

/**
 * Reads a file into a caller-supplied target, with the given options.
 */
public interface FileLoader<T> {
    boolean load(T to, File from, Options options) ;
}
