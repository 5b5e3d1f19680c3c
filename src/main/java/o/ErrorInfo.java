package o;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Reads the "Error" object of a loyalty answer (its ID and Message) into an ErrorResponse.
 */
public class ErrorInfo {

    public static ErrorResponse parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json.toString(), ErrorResponse.class);
    }
}
