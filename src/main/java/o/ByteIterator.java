/*
 * An iterator over bytes whose nextByte() returns a primitive, so callers can avoid boxing to
 * Byte.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
