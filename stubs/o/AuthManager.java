package o;

/**
 * Stand-in for the social sign-in service's login manager (the service is not rebuilt, see
 * SocialLoginButton). Nobody is signed in with the stand-in, so logging out changes nothing.
 */
public final class AuthManager {
    private static final AuthManager INSTANCE = new AuthManager();

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
