/*
 * Checked IOException subclass that carries only a caller-supplied message, with no cause.
 */
package o;

import java.io.IOException;

public class ByteFormatException extends IOException {
    private static final long serialVersionUID = 617550366255636674L;

    public ByteFormatException(String message) {
        super(message);
    }
}
