package o;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The signed-in user's ordering session that MenuActivity renews: the client id and the tokens
 * (AuthInfo). The app keeps its instance in a class that it hides; MenuActivity
 * reaches it only through that table.
 */
public class Session implements Serializable {
    private String clientId;
    private AuthInfo authInfo = new AuthInfo();

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }
    /** Takes the tokens (and the client id, when given) from a token answer ("get_refresh_token_tag"). */
    public void update(JSONObject json) {
        authInfo.setAccessToken(json.optString("access_token", authInfo.getAccessToken()));
        authInfo.setRefreshToken(json.optString("refresh_token", authInfo.getRefreshToken()));
        clientId = json.optString("client_id", clientId);
    }
}
