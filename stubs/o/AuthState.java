package o;

/**
 * Stand-in for the social sign-in service's current sign-in (the service is not rebuilt, see
 * SocialLoginButton): the stand-in never signs anyone in, so there is no current token.
 */
public final class AuthState {
    private AuthState() {
    }

    /** The current access token, null when not signed in. */
    public static AuthToken current() {
        return null;
    }
}
