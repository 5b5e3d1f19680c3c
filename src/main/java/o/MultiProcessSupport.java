package o;

import app.BaseException;

/**
 * Exception type extending BaseException; both constructors only delegate to it.
 */
public class MultiProcessSupport extends BaseException {
    /**
     * The Constant serialVersionUID.
     */
    static final long serialVersionUID = 1L;

    /**
     * Creates a new exception.
     */
    public MultiProcessSupport() {
        super();
    }

    /**
     * Creates a new exception with the given message.
     *
     * @param message the message
     */
    public MultiProcessSupport(final String message) {
        super(message);
    }
}
