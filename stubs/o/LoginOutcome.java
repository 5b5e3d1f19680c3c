package o;

/** Stand-in for the social sign-in service's login result (see SocialLoginButton): its access token. */
public interface LoginOutcome {
    AuthToken getAccessToken();
}
