/*
 * Handles a click by dismissing an AppDialog held in a static field of a class looked up through
 * ClassLookup.resolve. Unless the stored type is "EgiftPaymentActivity", it then calls a static
 * method of that class with the clicked view and the activity. Checked exceptions from reflection
 * or from the invoked method escape unwrapped through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    final Activity activity;
    final String type;

    public DismissDialogClickListener(String str, Activity activity) {
        this.type = str;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // A null type throws NullPointerException here; both branches dismiss the same dialog
            // first.
            if (this.type.equals("EgiftPaymentActivity")) {
                ((AppDialog) ((Class) ClassLookup.resolve(4, (char) 0, 44)).getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            } else {
                ((AppDialog) ((Class) ClassLookup.resolve(4, (char) 0, 44)).getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
                try {
                    ((Class) ClassLookup.resolve(4, (char) TextUtils.getOffsetAfter("", 0), 44)).getDeclaredMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, view, this.activity);
                } catch (Throwable e) {
                    // Rethrow the exception raised inside the reflectively called method
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without being declared; the return type
     * only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
