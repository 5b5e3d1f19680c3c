/*
 * Click listener that runs onDialogConfirm on the activity, cast to BaseActivity, and then
 * dismisses the dialog. If the activity is not a BaseActivity, the cast throws before the dismiss
 * is reached.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class UiUtils$2 implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    public UiUtils$2(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) this.activity).onDialogConfirm();
        this.dialog.dismiss();
    }
}
