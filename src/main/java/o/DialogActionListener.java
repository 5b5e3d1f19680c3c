/*
 * Callback for a dialog action, with the dialog, text and item.
 */
package o;

import android.app.Dialog;

public interface DialogActionListener {
    void onDialogAction(int which, Dialog dialog, String text, Item2 item);
}
