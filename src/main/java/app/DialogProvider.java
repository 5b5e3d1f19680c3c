/*
 * Dialog fragment whose dialog is a plain AppCompat dialog built from the fragment's context and
 * theme.
 */
package app;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.app.AppCompatDialog;
import android.app.Dialog;
import android.os.Bundle;

public class DialogProvider extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AppCompatDialog(getContext(), getTheme());
    }
}
