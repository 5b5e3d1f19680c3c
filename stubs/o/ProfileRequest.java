package o;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for the social sign-in service's profile request of a signed-in user (see
 * SocialLoginButton). The stand-in has no service to ask: the request answers with an empty
 * profile.
 */
public class ProfileRequest {
    public interface Callback {
        void onCompleted(JSONObject object, ProfileResponse response);
    }

    private final Callback callback;
    private Bundle parameters;

    private ProfileRequest(Callback callback) {
        this.callback = callback;
    }

    public static ProfileRequest forToken(AuthToken token, Callback callback) {
        return new ProfileRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        callback.onCompleted(new JSONObject(), new ProfileResponse());
    }
}
