/*
 * Builds a text encoding from a DataSource. It writes the header part, then "(393" with the value
 * of formatNumber(48, 2) and ")", then a number from position 50 padded to three digits, and last
 * the encoding of the field at 60.
 */
package o;

final class FieldEncoder extends FieldEncoderBase {
    FieldEncoder(DataSource dataSource) {
        super(dataSource);
    }

    @Override
    public String encode() throws EncodingException, ValidationException {
        // A header shorter than 48 throws before anything is written.
        if (getHeader().length() < 48) {
            throw ValidationException.create();
        }
        StringBuilder stringBuilder = new StringBuilder();
        writeHeader(stringBuilder, 8);
        int formatNumber = getSource().formatNumber(48, 2);
        stringBuilder.append("(393");
        stringBuilder.append(formatNumber);
        stringBuilder.append(')');
        formatNumber = getSource().formatNumber(50, 10);
        // Pads to three digits: 7 gives "007", 42 gives "042", and 123 is left unchanged.
        if (formatNumber / 100 == 0) {
            stringBuilder.append('0');
        }
        if (formatNumber / 10 == 0) {
            stringBuilder.append('0');
        }
        stringBuilder.append(formatNumber);
        stringBuilder.append(getSource().getField(60, null).encode());
        return stringBuilder.toString();
    }
}
