package o;

/**
 * Stand-in for the social sign-in service's access token tracker (the service is not rebuilt, see
 * SocialLoginButton): the stand-in's token never changes, so onTokenChanged is never called.
 */
public abstract class TokenTracker {
    public abstract void onTokenChanged(AuthToken oldToken, AuthToken newToken);
}
