/*
 * Click listener that dismisses the shared static CardFormActivity.dialog.
 */
package o;

import android.view.View;

public final class UiUtils$4 implements View.OnClickListener {
    public UiUtils$4() {
    }

    @Override
    public void onClick(View v) {
        CardFormActivity.dialog.dismiss();
    }
}
