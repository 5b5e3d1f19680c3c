/*
 * Wraps the object found under the JSON key "Error", so Gson can read an error body into it.
 */
package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ErrorResponse2 implements Serializable {

	private static final long serialVersionUID = -6038290137508484883L;
	@SerializedName("Error")
	@Expose
	private ErrorResponse error;

    public ErrorResponse getError() {
        return error;
    }
}
