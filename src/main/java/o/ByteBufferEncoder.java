package o;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferEncoder implements Encoder {
    @Override
    public boolean encodeToFile(java.lang.Object data, File file, Options options) {
        return encode((ByteBuffer) data, file, options);
    }

    /**
     * Writes the buffer to the file. An IOException becomes false instead of being thrown, and
     * other exceptions propagate.
     */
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
