/*
 * Writes a ByteBuffer to a file for Glide's cache and reports the outcome as a boolean. An
 * IOException from ByteBufferUtil.toFile is caught and turned into false instead of propagating.
 */
package o;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferEncoder implements Encoder<ByteBuffer> {

    @Override
    public boolean encode(ByteBuffer byteBuffer, File file, Options options) {
        boolean encoded;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            encoded = true;
        } catch (IOException e) {
            encoded = false;
        }
        return encoded;
    }
}
