/*
 * Opens the delete confirmation for MessagesActivity: a two-button dialog with the
 * confirm_delete_messages text, answered through ConfirmDialogCallback, which reaches the activity
 * through this listener's field.
 */
package o;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final MessagesActivity activity;

    ConfirmClickListener(MessagesActivity messagesActivity) {
        this.activity = messagesActivity;
    }

    @Override
    public void onClick(View view) {
        MessagesActivity messagesActivity = this.activity;
        // The title is empty and the buttons read YES and NO. The callback gets this listener, so
        // it can reach the same activity when a button is pressed.
        AlertDialogFragment.showTwoButtons(messagesActivity, "",
                messagesActivity.getResources().getString(R.string.confirm_delete_messages),
                "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE, new ConfirmDialogCallback(this));
    }
}
