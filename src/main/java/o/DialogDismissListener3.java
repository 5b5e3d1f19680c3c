/*
 * Dismisses its stored dialog on any click, without using the clicked view.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    final Dialog dialog;

    public DialogDismissListener3(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
