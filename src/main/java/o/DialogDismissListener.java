/*
 * Dismisses the dialog only when the positive button is pressed; any other result leaves it open.
 */
package o;

import android.app.Dialog;

public final class DialogDismissListener implements DialogCallback {

    @Override
    public void onButtonClick(int result, Dialog dialog, String dialogTag) {
        if (result == R.id.btn_positive)
            dialog.dismiss();
    }
}
