package o;

import java.io.IOException;

/**
 * Decodes a source of type T into a resource of type Z; both methods may throw IOException.
 */
public interface ResourceDecoder<T, Z> {
    DecodedResource<Z> decode(T source, int width, int height, DecodeOptions options) throws IOException;

    boolean canDecode(T source, DecodeOptions options) throws IOException;
}
