/*
 * Token tracker bound to a SignInActivity: on every token change it ends the loading state, then
 * continues the login flow on that activity.
 */
package o;

class SignInActivity$11 extends TokenTracker {
    final SignInActivity extras;

    SignInActivity$11(SignInActivity activity) {
        extras = activity;
    }

    @Override
    public void onTokenChanged(AuthToken loginResult, AuthToken loginResult2) {
        // Runs before the null check, so loading ends even when the new token is null.
        extras.finishLoading();
        if (loginResult2 != null) {
            loginResult2.getUserId();
            loginResult2.getPermissions();
            loginResult2.getTokenValue();
        }
        SignInActivity.continueAfterLogin(extras);
    }
}
