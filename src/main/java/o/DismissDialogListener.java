/*
 * Dialog callback that dismisses the dialog only for the dismiss button id and ignores every other
 * id.
 */
package o;

import android.app.Dialog;

public final class DismissDialogListener implements DialogCallback {

    @Override
    public void onButtonClick(int returnValue, Dialog dialog, String title) {
        if (returnValue == R.id.dialog_dismiss) {
            dialog.dismiss();
        }
    }
}
