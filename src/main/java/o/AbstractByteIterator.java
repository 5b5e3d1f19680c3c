/*
 * Base for byte iterators: next() boxes the result of nextByte(), and remove() always throws
 * UnsupportedOperationException.
 */
package o;

abstract class AbstractByteIterator implements ByteIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Byte next() {
        return nextByte();
    }
}
