package o;

import java.io.Serializable;

public class ErrorResponse2 implements Serializable {

	/**
	 * Fixed so serialized instances stay readable while the class shape stays compatible.
	 */
	private static final long serialVersionUID = -6038290137508484883L;
	@dispatchGenericPointerEvent(write = "Error")
	@dispatchKeyEventPreIme
	private ErrorResponse error;

    public ErrorResponse getError() {
        return error;
    }
}
