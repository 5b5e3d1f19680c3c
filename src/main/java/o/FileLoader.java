package o;

import com.bumptech.glide.load.Options;
import java.io.File;

/**
 * Reads a file into a caller-supplied target, reporting progress through the callback.
 */
public interface FileLoader<T> {
    boolean load(T to, File from, Options callback) ;
}
