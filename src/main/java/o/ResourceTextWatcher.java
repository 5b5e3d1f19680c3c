/*
 * Turns each text change into an int through a static "read" on a resolved class and stores that
 * int in a static field. After the edit it reads a static field of the same name and sets the
 * image view's background only when that value is non-zero. Android calls onTextChanged before
 * afterTextChanged for each edit, which is the order this handoff relies on. Because the state is
 * static, it is not tied to one watcher instance.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public final class ResourceTextWatcher implements TextWatcher {
    final Activity activity;
    final ImageView imageView;

    public ResourceTextWatcher(final Activity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        try {
            final Activity activity = this.activity;
            int resourceId;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[0] = charSequence;
                args[1] = activity;
                final java.lang.Class helperClass = (java.lang.Class) ReflectionUtils.resolveClass(4 - TextUtils.indexOf("", "", 0x0, 0x0), (char) KeyEvent.normalizeMetaState(0x0), 44 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                // The Integer result is unboxed, so a null return fails here with
                // NullPointerException.
                resourceId = (Integer) helperClass.getMethod("read", CharSequence.class, Activity.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Keeps the computed value in a static field for afterTextChanged.
            final java.lang.Class holderClass = (java.lang.Class) ReflectionUtils.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) View.resolveSizeAndState(0x0, 0x0, 0x0), View.combineMeasuredStates(0x0, 0x0) + 44);
            // setInt writes the static field with null as the receiver. The field must be able to
            // take an int, or IllegalArgumentException is thrown.
            holderClass.getField("RatingCompat").setInt(null, resourceId);
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        try {
            final int nameLength = Color.green(0x0) + 4;
            final long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            final java.lang.Class holderClass = (java.lang.Class) ReflectionUtils.resolveClass(nameLength, (char) ((keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)) - 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44);
            // Zero means no value, so the background is left unchanged. For example, a stored 0
            // skips the update, while any non-zero value leads to the resource lookup.
            if (holderClass.getDeclaredField("RatingCompat").getInt(null) != 0) {
                final java.lang.Class resourceClass = (java.lang.Class) ReflectionUtils.resolveClass(3 - ImageFormat.getBitsPerPixel(0x0), (char) (android.os.Process.getGidForName("") + 1), TextUtils.getTrimmedLength("") + 44);
                // The resource id comes from a public static int field. setBackgroundResource with
                // an id that does not exist throws Resources.NotFoundException.
                this.imageView.setBackgroundResource(resourceClass.getField("RatingCompat").getInt(null));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing is done before a change; the TextWatcher interface requires this method.
     */
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
