/*
 * Maps a login reply to a LoginResponse: result, email, error code and message, a list of detail
 * strings, and a password hint question.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseParser {
    public static LoginResponse parse(JSONObject json) throws JSONException {
        // A null input gives null.
        if (json == null) {
            return null;
        }
        LoginResponse response = new LoginResponse();
        response.setResult(JsonHelper.getString(json, "result"));
        response.setEmail(JsonHelper.getString(json, "email"));
        response.setErrorCode(JsonHelper.getString(json, "errorCode"));
        response.setErrorMessage(JsonHelper.getString(json, "errorMessage"));
        JSONArray details = json.optJSONArray("details");
        // A missing "details" array is replaced by an empty one, so setDetails always receives a
        // list, possibly empty.
        if (details == null) {
            details = new JSONArray();
        }
        ArrayList detailList = new ArrayList();
        for (int i = 0; i < details.length(); i++) {
            detailList.add(details.getString(i));
        }
        response.setDetails(detailList);
        response.setPasswordHintQuestion(JsonHelper.getString(json, "passwordHintQuestion"));
        return response;
    }
}
