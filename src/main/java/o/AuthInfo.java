package o;

import java.io.Serializable;

/**
 * The tokens of the signed-in user's ordering session (Session.getAuthInfo): the access token
 * sent with requests and the refresh token that renews it.
 */
public class AuthInfo implements Serializable {
    private String accessToken;
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
