/*
 * Login callback registered by the login button's click listener. On success it saves the token on
 * the activity, starts a profile request whose result goes to SignInActivity$13$2$1, then
 * continues the login flow. Success, cancel and error each end the loading state and re-enable the
 * login button. Cancel and some errors also show an alert when a post-login action is pending.
 */
package o;

import android.app.AlertDialog;
import android.os.Bundle;

class SignInActivity$13$2 implements SocialLoginCallback<LoginOutcome> {
    final SignInActivity$13 outer;

    SignInActivity$13$2(SignInActivity$13 clickListener) {
        outer = clickListener;
    }

    @Override
    public void onSuccess(LoginOutcome loginResult) {
        // Each link of the chain is checked, so authToken keeps its old value when any of them is
        // null.
        if (loginResult != null && loginResult.getAccessToken() != null && loginResult.getAccessToken().getTokenValue() != null) {
            String fb_auth_token = loginResult.getAccessToken().getTokenValue();
            outer.extras.authToken = fb_auth_token;
        }
        ProfileRequest namedGraphRequest = ProfileRequest.forToken(loginResult.getAccessToken(), new SignInActivity$13$2$1(this));
        Bundle graphRequestBundle = new Bundle();
        graphRequestBundle.putString("fields", "id,name,email,gender,birthday,picture");
        namedGraphRequest.setParameters(graphRequestBundle);
        namedGraphRequest.executeAsync();
        // Called as soon as the profile request is started, without waiting for its callback.
        SignInActivity.continueAfterLogin(outer.extras);
        outer.extras.finishLoading();
        outer.extras.loginButton.setEnabled(true);
    }

    @Override
    public void onCancel() {
        // When an action is pending, the alert is shown and the action reset to NONE, so a later
        // cancel shows no alert.
        if (SignInActivity.getPostAction(outer.extras) != SignInActivity.PostAction.NONE) {
            showAlert();
            SignInActivity.setPostAction(outer.extras, SignInActivity.PostAction.NONE);
        }
        outer.extras.finishLoading();
        outer.extras.loginButton.setEnabled(true);
    }

    @Override
    public void onError(LoginError facebookException) {
        // With action NONE, or with any error other than AuthorizationError, only the loading
        // state and the button are reset, and a pending action stays pending; only an
        // AuthorizationError while an action is pending also shows the alert and clears the
        // action.
        if (SignInActivity.getPostAction(outer.extras) == SignInActivity.PostAction.NONE || !(facebookException instanceof AuthorizationError)) {
            outer.extras.finishLoading();
            outer.extras.loginButton.setEnabled(true);
            return;
        }
        showAlert();
        SignInActivity.setPostAction(outer.extras, SignInActivity.PostAction.NONE);
        outer.extras.finishLoading();
        outer.extras.loginButton.setEnabled(true);
    }

    private void showAlert() {
        // A null listener means the positive button just dismisses the dialog.
        new AlertDialog.Builder(outer.extras).setTitle(R.string.alert_title).setMessage(R.string.alert_message).setPositiveButton(R.string.alert_button, null).show();
    }
}
