/*
 * Toggles a CVV field between shown and masked on each click. All state lives in static fields of
 * the class that ClassResolver.resolve(4, (char) 0, 44) returns: setVisibility holds the current
 * tag string, setTitle the eye icon and setContentView the EditText. Each branch swaps the icon
 * and its tag, copies that tag back into setVisibility, switches the field's transformation
 * method, moves the cursor to the end and sets the icon's content description. It then passes the
 * icon and a shown or hidden string resource to the static
 * MediaBrowserCompat$CustomActionResultReceiver method.
 */
package o;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public final class CvvVisibilityToggle implements View.OnClickListener {

    private final Activity activity;

    public CvvVisibilityToggle(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // A null value here throws NullPointerException at the equals call, so setVisibility
            // must hold a string before the first click.
            String cvvVisibilityTag = (String) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getDeclaredField("setVisibility").get(null);
            // Any value other than exactly "eyeclosed" takes the else branch, which masks the
            // field.
            if (cvvVisibilityTag.equals("eyeclosed")) {
                ((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getDeclaredField("setTitle").get(null))
                        .setImageResource(R.drawable.ic_eye_open);
                ((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null))
                        .setTag("eyeopened");
                ((EditText) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setContentView").get(null))
                        .setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                // The tag is read back from the icon instead of written as a literal, so
                // setVisibility matches the icon's tag, here "eyeopened", and the next click takes
                // the else branch.
                String imageVisibilityTag = String.valueOf(((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null)).getTag());
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setVisibility").set(null, imageVisibilityTag);
                ((EditText) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setContentView").get(null))
                        .setSelection(((EditText) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setContentView").get(null)).length());
                ((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null))
                        .setContentDescription("Show CVV");
                // The helper runs last in the branch, after the field, icon and stored tag are
                // already updated, so it sees the new state.
                Object target = ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null);
                String message = activity.getResources().getString(R.string.cvv_shown);
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, target, message);
                } catch (Throwable e) {
                    // Surfaces the real failure of the reflective call
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                ((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null))
                        .setImageResource(R.drawable.ic_eye_closed);
                ((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null))
                        .setTag("eyeclosed");

                // Mirrors the first branch: afterwards setVisibility holds "eyeclosed" and the
                // next click unmasks the field.
                String imageVisibilityTag = String.valueOf(((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null)).getTag());
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setVisibility").set(null, imageVisibilityTag);

                ((EditText) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setContentView").get(null))
                        .setTransformationMethod(PasswordTransformationMethod.getInstance());
                ((EditText) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setContentView").get(null))
                        .setSelection(((EditText) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setContentView").get(null)).length());
                ((ImageView) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null))
                        .setContentDescription("Hide CVV");
                // Same helper call as the shown branch, with the cvv_hidden string instead.
                Object target = ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).getField("setTitle").get(null);
                String message = activity.getResources().getString(R.string.cvv_hidden);
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, target, message);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from field access or the helper leave onClick unwrapped, because
            // the listener interface declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
