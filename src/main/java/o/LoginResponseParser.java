package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseParser {
    /**
     * Null input gives null. The string fields come from JsonHelper, so absent keys follow its
     * rules.
     */
    public static LoginResponse parse(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        LoginResponse response = new LoginResponse();
        response.setResult(JsonHelper.getString(jSONObject, "result"));
        response.setEmail(JsonHelper.getString(jSONObject, "email"));
        response.setErrorCode(JsonHelper.getString(jSONObject, "errorCode"));
        response.setErrorMessage(JsonHelper.getString(jSONObject, "errorMessage"));
        JSONArray jSONArray = jSONObject.optJSONArray("details");
        if (jSONArray == null) {
            jSONArray = new JSONArray();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            arrayList.add(jSONArray.getString(i));
        }
        response.setDetails(arrayList);
        response.setPasswordHintQuestion(JsonHelper.getString(jSONObject, "passwordHintQuestion"));
        return response;
    }
}
