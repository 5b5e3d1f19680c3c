/*
 * Receives the address dialog's result. On the positive button it passes the entered nickname and
 * item to the activity's ItemPresenter.updateItem and dismisses; the negative button only
 * dismisses, and other ids are ignored.
 */
package o;

import android.app.Dialog;

class DeleteDialogListener implements DialogActionListener {

    final DeleteClickListener clickListener;

    DeleteDialogListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDialogAction(final int id, final Dialog dialog, final String userNickName, final Item2 item) {
        int positiveButtonId = currentTimeMillis.MediaDescriptionCompat.setGuidelinePercent;
        int negativeButtonId = currentTimeMillis.MediaDescriptionCompat.CoordinatorLayout;
        // These are the same button id resources ConfirmDialogListener compares against.
        if(id == positiveButtonId) {
            ((ItemPresenter)clickListener.adapter.activity).updateItem(userNickName, item);
            dialog.dismiss();
        } else if(id == negativeButtonId) {
            dialog.dismiss();
        }
    }


}
