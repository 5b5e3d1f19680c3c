package o;

import android.app.Dialog;

/**
 * Callback invoked with an id, a dialog and a text value.
 */
public interface DialogCallback {
    /**
     * Receives the id of the dialog that fired, the dialog itself and its text value.
     */
    void onButtonClick(final int dialogID, final Dialog dialog, final String password);
}
