package o;

/** Stand-in for the social sign-in service's login callback (see SocialLoginButton). */
public interface SocialLoginCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(LoginError error);
}
