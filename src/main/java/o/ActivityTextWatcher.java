/*
 * Reacts to each text edit by making three static reflective calls on the class that
 * ClassResolver.resolve(4, (char) 0, 44) returns, then hands a string from that class to the
 * activity as an InputListener. The first call takes the new text, the activity and the image
 * view, and its result is passed to the second call. The third call's string is what
 * onInputChanged receives. Only onTextChanged does work; the before and after hooks are empty.
 */
package o;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

public final class ActivityTextWatcher implements TextWatcher {

    private final Activity activity;
    private final ImageView imageView;

    public ActivityTextWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Object result;
            try {
                // The class is resolved afresh for each call, and the method is found by name and
                // parameter types, so a changed signature there fails here only at run time.
                result = ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                        .getMethod("IconCompatParcelizer", CharSequence.class, Activity.class, ImageView.class)
                        .invoke(null, s, activity, imageView);
            } catch (Throwable e) {
                // Surfaces the real failure of the reflective call
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                        .getDeclaredMethod("IconCompatParcelizer", String.class)
                        .invoke(null, result);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This cast throws ClassCastException if the activity given to the constructor does
            // not implement InputListener.
            InputListener listener = (InputListener) activity;
            String text;
            try {
                text = (String) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver")
                        .invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            listener.onInputChanged(text);
        } catch (Throwable throwable) {
            // Checked exceptions from reflection leave unwrapped and undeclared, so the caller of
            // onTextChanged sees the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
