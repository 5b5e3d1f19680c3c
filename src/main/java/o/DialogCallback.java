package o;

import android.app.Dialog;

/**
 * Callback invoked when a dialog button is clicked.
 */
public interface DialogCallback {
    /**
     * Receives the id of the clicked button, the dialog and the button's text, which may be null.
     */
    void onButtonClick(final int buttonId, final Dialog dialog, final String buttonText);
}
