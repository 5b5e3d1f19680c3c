/*
 * Holds a bearer token reply whose fields Gson fills from the snake_case JSON keys access_token,
 * token_type and expires_in; only the access token has a getter, and toString prints all three.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class BearerTokenResponse {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("expires_in")
    private int expiresIn;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String toString() {
        // Prints expires_in inside quotes even though it is an int, and labels the object
        // RequestBearerTokenResponse.
        return
                "RequestBearerTokenResponse{" +
                        "access_token = '" + accessToken + '\'' +
                        ",token_type = '" + tokenType + '\'' +
                        ",expires_in = '" + expiresIn + '\'' +
                        "}";
    }

}
