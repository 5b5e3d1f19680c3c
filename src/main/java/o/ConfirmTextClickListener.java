/*
 * Dismisses a dialog when clicked and passes the text view's current text, as a String, to a
 * result listener.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class ConfirmTextClickListener implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    final ResultListener2 resultListener;

    public ConfirmTextClickListener(Dialog dialog, TextView textView, ResultListener2 resultListener) {
        this.dialog = dialog;
        this.textView = textView;
        this.resultListener = resultListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is closed before the callback, so onConfirmed runs with the dialog already
        // dismissed.
        this.dialog.dismiss();
        this.resultListener.onConfirmed(this.textView.getText().toString());
    }
}
