/*
 * Cancels the given alert dialog, then records through a static "read" method on a reflectively
 * looked-up class that the alert should not be shown again. It passes the application context, not
 * the activity. Any failure, checked or not, leaves onClick as an unchecked throw.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CancelDialogClickListener implements View.OnClickListener {
    final Activity activity;
    final AlertDialog dialog;

    /**
     * Both references are kept as given and nothing is checked for null here, so a null one fails
     * only when the view is clicked.
     */
    public CancelDialogClickListener(final AlertDialog dialog, final Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            this.dialog.cancel();
            final Context applicationContext = this.activity.getApplicationContext();
            // Stores "false" under "shouldShowAlert" through a reflectively resolved helper.
            try {
                final java.lang.Object[] args = new java.lang.Object[3];
                args[0] = applicationContext;
                args[1] = "shouldShowAlert";
                args[2] = "false";
                final int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                final char nameKey = (char) TextUtils.getOffsetAfter("", 0x0);
                final long packedPosition = ExpandableListView.getPackedPositionForGroup(0x0);
                final java.lang.Class helperClass = (java.lang.Class) ReflectionUtils.resolveClass(nameLength, nameKey, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 44);
                // A null target is passed because the method is looked up as static. The three
                // array entries must match the Context, String, String parameter types in that
                // order.
                helperClass.getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                return;
            } catch (final Throwable e) {
                // Method.invoke wraps an exception raised by the target in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // error. Lookup errors that have no cause are rethrown as they are.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (final Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that control
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
