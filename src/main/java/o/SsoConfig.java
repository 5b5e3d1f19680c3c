package o;

/**
 * One single sign-on provider of the "thirdpartysso" home tiles: its client and login address.
 */
public class SsoConfig {
    private final String clientId;
    private final String clientSecret;
    private final String loginUrl;

    public SsoConfig(String clientId, String clientSecret, String loginUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.loginUrl = loginUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getLoginUrl() {
        return loginUrl;
    }
}
