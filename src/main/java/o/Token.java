package o;

/** An OAuth token answer as TokenJson reads it: the access token, its lifetime in seconds and its type. */
public class Token {
    private String accessToken;
    private Integer expiresIn;
    private String tokenType;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
