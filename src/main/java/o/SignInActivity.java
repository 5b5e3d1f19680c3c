package o;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Sign in or out with a social account (the single sign-on screen's sign in/out button). Signed
 * out, the login button signs in through the social sign-in service (SignInActivity$13): on
 * success the user's profile is read and kept, the login views are hidden and the login task
 * hands the login data back to the caller; a refused or cancelled sign-in shows an alert while a
 * sign-in is pending. Signed in, the button signs out (SignInActivity$9). The service itself is a
 * stand-in (stubs/o/SocialLoginButton): it signs no one in.
 */
public class SignInActivity extends BaseActivity {

    /** What the screen still has to do after a sign-in. */
    enum PostAction {
        NONE, SIGN_IN
    }

    SocialLoginButton loginButton;
    LinearLayout loginContainer;
    ProgressBar progressBar;
    SocialCallbackManager callbackManager;
    TokenTracker tokenTracker;
    AsyncTask<Void, Void, LoginData> loginTask;
    String authToken;
    String userId;
    String birthday;
    String hometown;
    String address;
    private PostAction postAction = PostAction.NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        loginContainer = (LinearLayout) findViewById(R.id.login_container);
        loginButton = (SocialLoginButton) findViewById(R.id.login_button);
        progressBar = (ProgressBar) findViewById(R.id.sign_in_progress);
        callbackManager = new SocialCallbackManager();
        tokenTracker = new SignInActivity$11(this);
        showSignInState();
    }

    /** The button signs out when a user is signed in, else it starts a sign-in. */
    void showSignInState() {
        if (AuthState.current() != null) {
            loginButton.setText(R.string.sign_out);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SignInActivity$9(SignInActivity.this).run();
                    showSignInState();
                }
            });
        } else {
            loginButton.setText(R.string.sign_in);
            postAction = PostAction.SIGN_IN;
            loginButton.setOnClickListener(new SignInActivity$13(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    void finishLoading() {
        progressBar.setVisibility(View.GONE);
    }

    LoginData createLoginData() {
        return new LoginData(authToken, userId, birthday, hometown, address);
    }

    static PostAction getPostAction(SignInActivity activity) {
        return activity.postAction;
    }

    static void setPostAction(SignInActivity activity, PostAction action) {
        activity.postAction = action;
    }

    /** A finished sign-in ends the pending action and shows the new state. */
    static void continueAfterLogin(SignInActivity activity) {
        activity.postAction = PostAction.NONE;
        activity.showSignInState();
    }

    /** Hands the login data of the signed-in user back to the screen that opened this one. */
    class LoginTask extends AsyncTask<Void, Void, LoginData> {
        private final LoginData data;

        LoginTask(LoginData data) {
            this.data = data;
        }

        @Override
        protected LoginData doInBackground(Void... params) {
            return data;
        }

        @Override
        protected void onPostExecute(LoginData result) {
            setResult(RESULT_OK, new Intent().putExtra("loginData", result));
            finish();
        }
    }
}
