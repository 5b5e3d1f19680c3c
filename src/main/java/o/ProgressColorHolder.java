/*
 * Gson data holder: message maps to the JSON key message, the other fields by name; only
 * startAngle has a getter.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class ProgressColorHolder {
    private int value = 0;

    @SerializedName("message")
    private String message = null;

    private StartAngle startAngle = null;

    public StartAngle getStartAngle() {
        return startAngle;
    }
}
