package o;

/** Stand-in for the social sign-in service's answer to a profile request (see SocialLoginButton). */
public class ProfileResponse {
}
