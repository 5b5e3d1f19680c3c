/*
 * Fills a fixed-size array with 0/1 bytes from left to right, then stretches it so each stored bit
 * is repeated a given number of times.
 */
package o;

final class BitWriter {
    private final byte[] bits;
    private int position;

    BitWriter(int size) {
        this.bits = new byte[size];
        this.position = 0;
    }

    private void setBit(int index, boolean value) {
        this.bits[index] = (byte) (value ? 1 : 0);
    }

    void writeBits(boolean bit, int count) {
        for (int i = 0; i < count; i++) {
            // position persists across calls; writing past the constructor size throws
            // ArrayIndexOutOfBoundsException.
            setBit(this.position++, bit);
        }
    }

    byte[] repeat(int times) {
        byte[] result = new byte[(this.bits.length * times)];
        for (int i = 0; i < result.length; i++) {
            // Index i reads bit i / times, so bits {1,0} with times 3 give {1,1,1,0,0,0}.
            result[i] = this.bits[i / times];
        }
        return result;
    }
}
