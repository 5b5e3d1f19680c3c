package o;

import android.content.Intent;

/**
 * Stand-in for the social sign-in service's callback manager, which hands the result of its login
 * screen to the registered callbacks (see SocialLoginButton). The stand-in opens no login screen,
 * so no result is ever its own.
 */
public class SocialCallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
