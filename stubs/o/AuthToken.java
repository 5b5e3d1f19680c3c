package o;

import java.util.Set;

/**
 * Stand-in for the social sign-in service's access token (the service is not rebuilt, see
 * SocialLoginButton): the signed-in user's id, granted permissions and token value.
 */
public interface AuthToken {
    String getUserId();

    Set<String> getPermissions();

    String getTokenValue();
}
