/*
 * Handles the profile response after a social login. It copies the user's email and id into
 * storage through a static "read" method of a class resolved at runtime, then copies the id,
 * birthday, hometown and address into SignInActivity fields. Finally it hides the login views and
 * starts a LoginTask built from those fields. Any failure is rethrown unchecked.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

class SignInActivity$13$2$1 implements ProfileRequest.Callback {
    /**
     * parent.outer.extras is the SignInActivity that owns the whole login chain.
     */
    final SignInActivity$13$2 parent;

    SignInActivity$13$2$1(SignInActivity$13$2 callback) {
        parent = callback;
    }

    @Override
    public void onCompleted(JSONObject object, ProfileResponse facebookResponse) {
        try {
            // optString returns "" for a missing key, so a missing email is stored as an empty
            // string, not null.
            String user_email = object.optString("email");
            Context context = parent.outer.extras.getApplicationContext();
            // The values are stored through a method of a class that is resolved at runtime
            try {
                // The order matches the (Context, String, String) signature: context, then key,
                // then value. The email call passes the application context, while the id call
                // below passes the activity itself.
                Object[] args = {context, "user_Email", user_email};
                ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the target's exception from InvocationTargetException; an exception
                // without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String user_id = object.optString("id");
            // Set only after the store call returns, so if that call throws, none of the later
            // fields are set and no LoginTask starts.
            parent.outer.extras.userId = user_id;
            android.content.Context context2 = parent.outer.extras;
            try {
                Object[] args = {context2, "user_ID", user_id};
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 5,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 44))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String user_birthday = object.optString("birthday");
            parent.outer.extras.birthday = user_birthday;
            String user_hometown = object.optString("hometown");
            parent.outer.extras.hometown = user_hometown;
            String user_address = object.optString("address");
            parent.outer.extras.address = user_address;
            parent.outer.extras.loginButton.setVisibility(View.GONE);
            parent.outer.extras.loginContainer.setVisibility(View.GONE);
            // createLoginData runs after all the fields above are assigned; the started task is
            // kept in the activity's loginTask field.
            LoginData completionHint = parent.outer.extras.createLoginData();
            parent.outer.extras.loginTask = parent.outer.extras.new LoginTask(completionHint).execute(new Void[0]);
        } catch (Throwable thrown) {
            // Checked exceptions escape onCompleted, whose signature does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
