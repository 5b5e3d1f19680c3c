package o;

/** Stand-in for the social sign-in service's authorization error: the user refused a permission (see SocialLoginButton). */
public class AuthorizationError extends LoginError {
}
