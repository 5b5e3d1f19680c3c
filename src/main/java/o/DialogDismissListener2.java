package o;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the shared dialog returned by the class that {@link ClassLookup} resolves.
 */
public final class DialogDismissListener2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        try {
            Dialog dialog;
            try {
                // Null parameter types select a no-argument method, and the null receiver invokes
                // it as a static method.
                dialog = (Dialog) ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getDeclaredMethod("RemoteActionCompatParcelizer", (java.lang.Class<?>[]) null)
                        .invoke(null, (java.lang.Object[]) null);
            } catch (Throwable e) {
                // Rethrow the exception raised inside the invoked method, if there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If that method returns null, dismiss throws NullPointerException, which is rethrown
            // unchanged.
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
