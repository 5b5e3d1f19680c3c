package app;

import org.json.JSONObject;

import o.ErrorInfo;

/**
 * Reads a fuel answer's "Error" and "Data" objects, as LoyaltyResponseParser reads the sign-in
 * answer; a missing object gives null.
 */
public class ResponseParser {

    public static ApiResponse parse(JSONObject jsonObject) {
        return new ApiResponse(ErrorInfo.parse(jsonObject.optJSONObject("Error")), jsonObject.optJSONObject("Data"));
    }
}
