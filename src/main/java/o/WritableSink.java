/*
 * Cloneable Channel that writes byte arrays or a whole ByteStore and exposes its buffer.
 */
package o;

public interface WritableSink extends Channel, Cloneable {

    ByteStore getBuffer();

    WritableSink write(byte[] source, ScanState channel) ;

    WritableSink write(byte[] source);

    ByteStore emit();

    WritableSink writeAll(ByteStore bytes);

}
