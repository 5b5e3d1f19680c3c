/*
 * Iterates a ByteData from index 0 up to the size taken when the iterator was built, reading each
 * byte through rawByteAt.
 */
package o;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends AbstractByteIterator {
    private int position = 0;
    /**
     * The size is captured once, so the iterator stops at the original length even if the source
     * reports a different size later.
     */
    private final int size;

    ByteArrayIterator(ByteData source) {
        this.source = source;
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final byte nextByte() {
        // Running past the end throws NoSuchElementException, as the Iterator contract requires,
        // instead of reading out of range.
        if (position >= size) {
            throw new NoSuchElementException();
        }
        return source.rawByteAt(position++);
    }

    private final ByteData source;
}
