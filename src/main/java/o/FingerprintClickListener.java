/*
 * On click, passes the activity, the key "isFingerPrintEnable" and true to a static method named
 * read on a resolved class. It then dismisses a FingerprintDialog held in a static field of
 * another resolved class. The call runs first, so if it throws, the dialog stays open. Reflection
 * failures are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class FingerprintClickListener implements View.OnClickListener {
    final Activity activity;

    public FingerprintClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Activity activity = this.activity;
            // Boxed Boolean, because the lookup asks for a method whose third parameter is
            // Boolean.class, not the primitive boolean.
            Boolean enabled = true;
            try {
                ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", "", 0) + 44)).getMethod("read", Context.class, String.class, Boolean.class).invoke(null, activity, "isFingerPrintEnable", enabled);
            } catch (Throwable e) {
                // Throwing the cause restores an exception thrown inside the invoked method; a
                // lookup failure has no cause and is rethrown directly.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((FingerprintDialog) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 4, (char) (TextUtils.indexOf("", '0', 0, 0) + 1), 44 - (ViewConfiguration.getTapTimeout() >> 16))).getField("MediaSessionCompat$Token").get(null)).dismiss();
        } catch (Throwable undeclared) {
            // Checked throwables from reflection leave onClick unchanged through the erased cast
            // in rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
