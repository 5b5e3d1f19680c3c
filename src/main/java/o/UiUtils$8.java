/*
 * Click listener that dismisses its dialog and then passes the tapped view to an optional
 * ClickCallback. With a null callback it only dismisses.
 */
package o;

import android.app.Dialog;
import android.view.View;

public final class UiUtils$8 implements View.OnClickListener {
    final Dialog dialog;
    final ClickCallback callback;

    public UiUtils$8(Dialog dialog, ClickCallback clickCallback) {
        this.dialog = dialog;
        this.callback = clickCallback;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the callback runs with the dialog already gone.
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onClick(v);
        }
    }
}
