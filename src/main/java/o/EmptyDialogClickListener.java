/*
 * Button listener whose onClick does nothing, so the alert just closes; it keeps the
 * OnCheckInClickListener that created it but never uses it.
 */
package o;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final OnCheckInClickListener owner;

    EmptyDialogClickListener(OnCheckInClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
