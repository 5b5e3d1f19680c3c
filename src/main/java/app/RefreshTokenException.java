/*
 * Exception subclass that passes an optional message through to BaseException and fixes
 * serialVersionUID at 1.
 */
package app;

public class RefreshTokenException extends BaseException {
    static final long serialVersionUID = 1;

    public RefreshTokenException(String message) {
        super(message);
    }

    public RefreshTokenException() {
    }
}
