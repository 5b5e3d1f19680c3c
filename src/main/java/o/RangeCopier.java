/*
 * Copies length bytes starting at offset into a new array; Arrays.copyOfRange pads with zero bytes
 * when offset + length runs past the end of the source.
 */
package o;

import java.util.Arrays;

final class RangeCopier implements ArrayCopier {
    @Override
    public final byte[] copy(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
}
