/*
 * Token that writes a run of bytes from a caller-supplied array into a BitBuffer, 8 bits per byte,
 * with 5-bit or 16-bit length headers mixed in as shown in appendTo.
 */
package o;

final class BitSlice extends EncodingToken {

    /**
     * Stored as short, so start or length values above 32767 wrap to negative.
     */
    private final short start;

    private final short length;

    BitSlice(EncodingToken parent, int start, int length) {
        super(parent);
        this.start = (short)start;
        this.length = (short)length;
    }

    @Override
    public void appendTo(BitBuffer putAsciiBitIC, byte[] data) {
        for(int i = 0; i < this.length; ++i) {
            // Worked example: length 10 writes 31 and 10 (5 bits each) before byte 0; length 40
            // writes 31, 31 before byte 0 and 31, 9 before byte 31; length 100 writes 31 (5 bits)
            // then 69 (16 bits) once.
            if(i == 0 || i == 31 && this.length <= 62) {
                putAsciiBitIC.appendBits(31, 5);
                if(this.length > 62) {
                    putAsciiBitIC.appendBits(this.length - 31, 16);
                } else if(i == 0) {
                    putAsciiBitIC.appendBits(java.lang.Math.min(this.length, 31), 5);
                } else {
                    putAsciiBitIC.appendBits(this.length - 31, 5);
                }
            }

            putAsciiBitIC.appendBits(data[this.start + i], 8);
        }

    }

    @Override
    public String toString() {
        // Shows an inclusive range, e.g. start 4 and length 3 gives "<4::6>".
        return "<" + this.start + "::" + (this.start + this.length - 1) + '>';
    }
}
