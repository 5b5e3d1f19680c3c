/*
 * Dialog button listener that dismisses the dialog for whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class UiUtils$7 implements DialogInterface.OnClickListener {
    public UiUtils$7() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
