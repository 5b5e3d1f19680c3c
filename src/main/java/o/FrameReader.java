/*
 * Receives a byte range; ArrayByteString.writeTo passes its array, its offset and its size in one
 * consume call.
 */
package o;

public abstract class FrameReader {
    public abstract void consume(byte[] bytes, int offset, int length) throws ArrayOutput.WriteException;
}
