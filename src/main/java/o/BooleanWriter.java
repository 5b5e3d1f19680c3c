/*
 * Stateless singleton encoder that hands a Boolean value and a ValueWriter to
 * Encoders.writeBoolean.
 */
package o;

import java.io.IOException;

final class BooleanWriter implements EncoderFunction {
    private static final BooleanWriter INSTANCE = new BooleanWriter();

    private BooleanWriter() {
    }

    public static EncoderFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(Object value, Object writer) throws IOException {
        // Other value or writer types fail here with ClassCastException.
        Encoders.writeBoolean((Boolean) value, (ValueWriter) writer);
    }
}
