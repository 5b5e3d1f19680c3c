/*
 * Task that tells the owner's screen a dialog closed, then dismisses that dialog only if it is
 * still showing.
 */
package app;

import android.app.Dialog;

final class DismissDialogTask extends PendingTask {
    private final DialogOwner owner;

    private final Dialog dialog;

    DismissDialogTask(DialogOwner owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        owner.screen.onDialogClosed();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
