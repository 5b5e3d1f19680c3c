/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package o;

public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(str);
    }
}
