package o;

/** Stand-in for the social sign-in service's error (see SocialLoginButton). */
public class LoginError extends RuntimeException {
}
