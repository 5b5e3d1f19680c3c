package o;

import org.json.JSONObject;

/**
 * The member's sign-in tokens as the token answers give them (access, refresh, secret) and the
 * app's client id. The rewards screens read them when they send a request and store a refreshed
 * set; the screens name the same members differently (getTokens/getAuth, saveTokens/update,
 * getClientKey/getClientId).
 */
public class TokenStore {
    private static final TokenStore INSTANCE = new TokenStore();

    private final Tokens tokens = new Tokens();
    private String clientId;

    public static TokenStore get() {
        return INSTANCE;
    }

    public Tokens getTokens() {
        return tokens;
    }

    public Tokens getAuth() {
        return tokens;
    }

    public String getClientKey() {
        return clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /** Keeps the values that the answer carries; a key it lacks leaves the stored value. */
    public void saveTokens(JSONObject json) {
        tokens.accessToken = json.optString("access_token", tokens.accessToken);
        tokens.refreshToken = json.optString("refresh_token", tokens.refreshToken);
        tokens.secret = json.optString("client_secret", tokens.secret);
        clientId = json.optString("client_id", clientId);
    }

    public void update(JSONObject json) {
        saveTokens(json);
    }

    /** One set of tokens. */
    public static class Tokens {
        private String accessToken;
        private String refreshToken;
        private String secret;

        public String getAccessToken() {
            return accessToken;
        }

        public String getToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getSecret() {
            return secret;
        }
    }
}
