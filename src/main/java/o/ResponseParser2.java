/*
 * Turns a JSON response body into a PXResponse, chosen by the reply's action field.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

class ResponseParser2 {
    com.evreren.msdk.PXResponse parse(String responseText) {
        ChallengeData challengeData;
        try {
            JSONObject responseJson = new JSONObject(responseText);
            challengeData = ChallengeData.fromJson(responseJson);
        } catch (JSONException e) {
            return new ErrorResponse3();
        }

        // An absent action becomes the empty string, so the switch never sees null. Bad JSON or
        // any other action gives ErrorResponse3.
        switch (challengeData.getAction()) {
            case "block":
                return new BlockResponse(challengeData);

            case "challenge":
            case "captcha":
                return new CaptchaEnforcer(challengeData);
        }

        return new ErrorResponse3();
    }
}
