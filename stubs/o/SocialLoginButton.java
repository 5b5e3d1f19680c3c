package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the social sign-in service's login button (a sign-in service is not rebuilt, and
 * the service's SDK is not used: its members don't match the app's callers). The stand-in signs no
 * one in: a callback registered for a login is answered at once as cancelled ("not signed in").
 */
public class SocialLoginButton extends Button {
    public SocialLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerCallback(SocialCallbackManager callbackManager, SocialLoginCallback<LoginOutcome> callback) {
        callback.onCancel();
    }
}
