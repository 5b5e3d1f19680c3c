/*
 * A byte sequence held in a byte array, with offset() marking where the visible bytes begin; this
 * class returns 0, so it covers the whole array. Slicing shares the same array instead of copying
 * it, and equality, validation, string conversion, hashing and writing all read through offset()
 * and size(). equals uses cached hashes to reject unequal values early, then rangeEquals compares
 * the bytes, either directly when both sides are arrays or through slices otherwise.
 */
package o;

import java.nio.charset.Charset;

class ArrayByteString extends LeafByteData {

    protected final byte[] bytes;

    /**
     * The array is stored as given, not copied, so later writes by the caller show through; `throw
     * null` raises a NullPointerException for a null array.
     */
    ArrayByteString(byte[] bytes) {
        if (bytes == null) {
            throw null;
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    byte rawByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /**
     * checkRange yields the slice length; for a 10-byte value, slice(2, 5) gives length 3 and a
     * SlicedByteData over the same array starting at offset() + 2, while an empty range returns
     * the shared EMPTY instance.
     */
    @Override
    public final ByteData slice(int start, int end) {
        int length = checkRange(start, end, size());
        if (length == 0) {
            return ByteData.EMPTY;
        }
        return new SlicedByteData(this.bytes, offset() + start, length);
    }

    @Override
    final void writeTo(FrameReader reader) throws ArrayOutput.WriteException {
        reader.consume(this.bytes, offset(), size());
    }

    @Override
    protected final String asString(Charset charset) {
        return new String(this.bytes, offset(), size(), charset);
    }

    @Override
    public final boolean isValid() {
        int offset = offset();
        return ByteValidator.isValid(this.bytes, offset, size() + offset);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Cheap checks come first: identity, then type, then size, and two empty values are equal
        // without reading bytes.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteData)) {
            return false;
        }
        ByteData other = (ByteData) obj;
        if (size() != other.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ArrayByteString) {
            ArrayByteString arrayByteString = (ArrayByteString) obj;
            int thisHash = cachedHash();
            int otherHash = arrayByteString.cachedHash();
            // hashes are only compared once both have been computed
            if (!(thisHash == 0 || otherHash == 0 || thisHash == otherHash)) {
                return false;
            }
            return rangeEquals(arrayByteString, 0, size());
        }
        // A ByteData that is not array-backed decides equality itself, with this object passed as
        // the argument.
        return obj.equals(this);
    }

    @Override
    final boolean rangeEquals(ByteData other, int start, int length) {
        if (length > size()) {
            int size = size();
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(length);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        } else if (length > other.size()) {
            int otherSize = other.size();
            StringBuilder sb2 = new StringBuilder(59);
            sb2.append("Ran off end of other: ");
            sb2.append(0);
            sb2.append(", ");
            sb2.append(length);
            sb2.append(", ");
            sb2.append(otherSize);
            throw new IllegalArgumentException(sb2.toString());
        } else if (other instanceof ArrayByteString) {
            ArrayByteString arrayByteString = (ArrayByteString) other;
            byte[] thisBytes = this.bytes;
            byte[] otherBytes = arrayByteString.bytes;
            int offset = offset();
            int index = offset();
            int otherIndex = arrayByteString.offset();
            while (index < offset + length) {
                if (thisBytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                index++;
                otherIndex++;
            }
            return true;
        } else {
            // For other ByteData types, both sides are cut to the same prefix and compared through
            // the other slice's equals.
            return other.slice(0, length).equals(slice(0, length));
        }
    }

    @Override
    protected final int hashRange(int hash, int start, int length) {
        return ByteHasher.hash(hash, this.bytes, offset(), length);
    }

    /**
     * Subclasses that view only part of an array can override this to move where reads, slices,
     * hashing and writing begin.
     */
    protected int offset() {
        return 0;
    }
}
