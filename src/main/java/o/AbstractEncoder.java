package o;

/**
 * Builds its result from two fields of the input bits.
 */
abstract class AbstractEncoder extends BitFieldEncoder {

    AbstractEncoder(BitBuffer bitsIn) {
        super(bitsIn);
    }

    /**
     * Returns the result of the encoding.
     */
    @Override
    public String encode() throws EncodingException {
        // The input must have a size of exactly 60
        if (getBits().getSize() != 60) {
            throw EncodingException.getInstance();
        }

        StringBuilder result = new StringBuilder();
        // Digits are appended first, so they lead the result.
        this.appendDigits(result, 5);
        // 45 + 15 = 60, so this field ends exactly at the required input size.
        this.appendValue(result, 45, 15);

        return result.toString();
    }
}
