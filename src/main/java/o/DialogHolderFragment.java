/*
 * Hosts a prebuilt Dialog inside a DialogFragment so the fragment manager handles its display.
 * wrap() builds the fragment, clears the dialog's own cancel and dismiss listeners, and stores an
 * optional cancel callback. onCreateDialog then hands back the stored dialog, and onCancel
 * forwards cancellation to that callback.
 */
package o;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHolderFragment extends DialogFragment {


    private Dialog dialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no stored dialog, such as after recreation through the no-argument constructor,
        // dialog display is turned off so the null return is not shown.
        if (this.dialog == null) {
            setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    public static DialogHolderFragment wrap(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        DialogHolderFragment dialogHost = new DialogHolderFragment();
        // A null dialog throws NullPointerException with this message.
        Dialog checkedDialog = java.util.Objects.requireNonNull(dialog, "Cannot display null dialog");
        // Listeners the caller attached are dropped here, so cancellation is reported only through
        // onCancel and the stored callback.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogHost.dialog = checkedDialog;
        // A null callback leaves the field null, and onCancel then does nothing.
        if (cancelListener != null) {
            dialogHost.cancelListener = cancelListener;
        }
        return dialogHost;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
