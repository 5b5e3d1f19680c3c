/*
 * Describes plain byte arrays to an ArrayTypeAdapter user: length is the array length, new arrays
 * are freshly allocated, and each element counts one byte.
 */
package o;

public final class ByteArrayPool implements ArrayTypeAdapter<byte[]> {

    @Override
    public int getArrayLength(byte[] data) {
        return data.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
