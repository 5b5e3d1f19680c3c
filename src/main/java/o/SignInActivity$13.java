/*
 * Click handler for the login button: it disables the button, then registers SignInActivity$13$2
 * on the activity's callbackManager; that callback re-enables the button on success, cancel or
 * error.
 */
package o;

import android.view.View;

class SignInActivity$13 implements View.OnClickListener {
    final SignInActivity extras;

    SignInActivity$13(SignInActivity activity) {
        extras = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View paramView) {
        extras.loginButton.setEnabled(false);
        requestData();
    }

    private void requestData() {
        extras.loginButton.registerCallback(extras.callbackManager, new SignInActivity$13$2(this));
    }
}
