/*
 * Decoder variant that appends the fixed marker (3103) whatever the start position, and returns
 * the weight from adjustWeight unchanged.
 */
package o;

final class FixedCodeFormat extends WeightedFieldDecoder {
    FixedCodeFormat(BitRow resourceModel) {
        super(resourceModel);
    }

    @Override
    protected void appendCode(StringBuilder result, int start) {
        result.append("(3103)");
    }

    @Override
    protected int adjustWeight(int maxWidthWithoutCompressed64) {
        return maxWidthWithoutCompressed64;
    }
}
