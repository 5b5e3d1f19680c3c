/*
 * On each text change, forwards a fixed index to up to three static methods of the class that
 * ClassResolver.resolve(4, (char) 0, 44) returns: write for the TextView,
 * RemoteActionCompatParcelizer for the EllipsizeTextView and IconCompatParcelizer for the Button.
 * The calls run in that order, each only when its view is non-null. The changed text itself is
 * never passed on.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

public final class MultiViewTextWatcher implements TextWatcher {

    private final TextView textView;
    /**
     * Passed unchanged to every call, so a given watcher always sends the same index.
     */
    private final int index;
    private final EllipsizeTextView binder;
    private final Button button;

    public MultiViewTextWatcher(TextView textView, int index, EllipsizeTextView binder, Button button) {
        this.textView = textView;
        this.index = index;
        this.binder = binder;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // A null view skips only its own call, so one watcher can drive any subset of the
            // three views.
            if (textView != null) {
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("write", TextView.class, int.class)
                            .invoke(null, textView, index);
                } catch (Throwable e) {
                    // Surfaces the real failure of the reflective call
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // If the write call throws, this call and the button call never run, because the
            // throwable leaves onTextChanged.
            if (binder != null) {
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("RemoteActionCompatParcelizer", EllipsizeTextView.class, int.class)
                            .invoke(null, binder, index);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (button != null) {
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("IconCompatParcelizer", Button.class, int.class)
                            .invoke(null, button, index);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Checked reflection errors escape onTextChanged as they are instead of being wrapped.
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
